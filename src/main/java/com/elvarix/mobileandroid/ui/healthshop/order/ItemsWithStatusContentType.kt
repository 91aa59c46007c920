package com.elvarix.mobileandroid.ui.healthshop.order
