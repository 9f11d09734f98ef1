/*
 * Wraps one photo path string, fixed at construction, as Arguments.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class PdfPreviewArguments(val photoPath: String) : Arguments()
