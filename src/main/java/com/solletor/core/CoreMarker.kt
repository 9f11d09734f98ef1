package com.solletor.core

// Marker interface
interface CoreMarker
