package com.elvarix.mobileandroid.ui.orderdetail.base
