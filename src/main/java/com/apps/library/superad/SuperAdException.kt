/*
 * Message-only exception, raised as NO_FILL when no ad is available.
 */
package com.apps.library.superad

class SuperAdException(message: String) : Exception(message)
