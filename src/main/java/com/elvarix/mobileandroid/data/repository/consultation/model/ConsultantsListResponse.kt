/*
 * Gives Gson a named consultant list type to fill from a top-level JSON array.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import java.util.ArrayList

class ConsultantsListResponse: ArrayList<ConsultantResponse>()
