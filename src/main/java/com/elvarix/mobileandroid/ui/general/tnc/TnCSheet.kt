/*
 * Lists the four states of the terms sheet: Agreement, Content, Empty and Agreed.
 */
package com.elvarix.mobileandroid.ui.general.tnc

enum class TnCSheet { Agreement, Content, Empty, Agreed }
