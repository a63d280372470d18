/*
 * Declares an empty DBHelper class with no members or behaviour.
 */
package com.app.thecloset.database

class DBHelper
