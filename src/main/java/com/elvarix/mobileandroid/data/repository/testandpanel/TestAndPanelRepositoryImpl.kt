package com.elvarix.mobileandroid.data.repository.testandpanel

/**
 * Pages are counted from zero. The dashboard asks for only five items per page.
 */
private const val DEFAULT_START_PAGE = 0
private const val DEFAULT_PAGE_SIZE_DASHBOARD = 5
