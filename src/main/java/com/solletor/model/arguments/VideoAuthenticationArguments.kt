/*
 * Holds one read-only token string, fixed at construction, as Arguments.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class VideoAuthenticationArguments(val token: String):Arguments()
