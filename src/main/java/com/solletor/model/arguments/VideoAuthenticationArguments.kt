package com.solletor.model.arguments

import unnamed.Arguments2

/**
 * The token is held as given in a public, read-only property.
 */
class VideoAuthenticationArguments(val token: String):Arguments2()
