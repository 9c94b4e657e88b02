/*
 * Thrown by ForceActions.getPackageId while no package id has been set.
 */
package com.android.library.force.action

class ForceActionsException: Exception {
    constructor(message: String):super(message)
}
