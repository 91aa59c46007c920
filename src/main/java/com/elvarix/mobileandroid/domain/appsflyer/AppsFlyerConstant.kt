/*
 * Holds the string literals used as AppsFlyerEvent names (EVENT_ prefix) and as keys in its
 * parameter map (ATTR_ prefix), plus two plain status values. Every entry is a const val, so its
 * value is inlined wherever it is used. Editing a string changes exactly what is sent under that
 * name. Several keys share one string, so they fill the same slot in an event's parameter map.
 */
package com.elvarix.mobileandroid.domain.appsflyer

object AppsFlyerConstant {
    const val EVENT_LOGIN = "Login"
    const val ATTR_APP_VERSION = "App version"
    const val EVENT_NEW_SIGNED_UP = "New Signed Up"
    const val EVENT_CONTINUE_AS_GUEST = "Continue as guest"
    const val ATTR_CONTINUE_AS_GUEST_TIME = "Time"

    /**
     * There is one completion event per score type, and each has a like-named
     * ATTR_..._SCORE_RESULT key after the comment below.
     */
    const val EVENT_HYPERTENSION_DISEASE_SCORE_COMPLETED = "Hypertension disease score completed"
    const val EVENT_KIDNEY_DISEASE_SCORE_COMPLETED = "Kidney disease score completed"
    const val EVENT_LIVER_DISEASE_SCORE_COMPLETED = "Liver disease score completed"
    const val EVENT_HEART_DISEASE_SCORE_COMPLETED = "Heart disease score completed"
    const val EVENT_DIETARY_DISEASE_SCORE_COMPLETED = "Dietary disease score completed"
    const val EVENT_STRESS_HABIT_SCORE_COMPLETED = "Stress Habit score completed"
    const val EVENT_DIABETES_DISEASE_SCORE_COMPLETED = "Diabetes disease score completed"
    /**
     * The name says disease but the value says Exercise Habit, so match reports by the value, not
     * by the constant name.
     */
    const val EVENT_EXERCISE_DISEASE_SCORE_COMPLETED = "Exercise Habit score completed"
    const val EVENT_SLEEP_HABIT_SCORE_COMPLETED = "Sleep Habit score completed"

    // Event Attributes
    const val ATTR_HYPERTENSION_SCORE_RESULT = "Hypertension Score Result"
    const val ATTR_KIDNEY_SCORE_RESULT = "Kidney Score Result"
    const val ATTR_LIVER_SCORE_RESULT = "Liver Score Result"
    const val ATTR_HEART_SCORE_RESULT = "Heart Score Result"
    const val ATTR_DIETARY_SCORE_RESULT = "Dietary Score Result"
    const val ATTR_STRESS_SCORE_RESULT = "Stress Score Result"
    const val ATTR_DIABETES_SCORE_RESULT = "Diabetes Score Result"
    const val ATTR_EXERCISE_SCORE_RESULT = "Exercise/ Physical activity  Score Result"
    const val ATTR_SLEEP_SCORE_RESULT = "Sleep Score Result"

    const val EVENT_CHAT_WITH_DOCTOR = "Chat with Doctor"
    const val ATTR_DOCTOR_CATEGORY = "Doctor Category"
    const val ATTR_DOCTOR_SPECIALTY = "Doctor Specialty"
    const val ATTR_DOCTOR_SPECIALIST = "Doctor Specialist"

    /**
     * ATTR_START_REGISTER_TIME, ATTR_LOGIN_TIME and ATTR_EVENT_TIME all equal "Event Time", so
     * putting two of them into one parameter map keeps only the last value written.
     */
    const val ATTR_START_REGISTER_TIME = "Event Time"
    const val ATTR_LOCATION = "Location"
    /**
     * This equals ATTR_EVENT_RECEIVED_TIME, so the two are interchangeable as map keys.
     */
    const val ATTR_REGISTER_TIME = "Event Received Time"
    const val ATTR_LOGIN_TIME = "Event Time"
    const val ATTR_EVENT_TIME = "Event Time"
    const val ATTR_EVENT_RECEIVED_TIME = "Event Received Time"

    const val EVENT_DOCTOR_CONSULTATION_BROWSE = "Doctor Consultation Browse"
    const val EVENT_CONSULTATION_BOOK = "Doctor Consultation Book Page"
    const val EVENT_CONSULTATION_PAYMENT_SUCCESS = "Doctor Consultation Payment Success"
    /**
     * "Product Name" is also the value of ATTR_PRODUCT_NAME, ATTR_LAB_ADD_TO_CART_PRODUCT_NAME and
     * ATTR_HEALTH_SHOP_ADD_TO_CART_PRODUCT_NAME, and the price key likewise matches every other
     * PRODUCT_PRICE key.
     */
    const val ATTR_VACCINE_BOOK_PRODUCT_NAME = "Product Name"
    const val ATTR_VACCINE_BOOK_PRODUCT_PRICE = "Product Price"

    // Attributes - Service Options And Price
    const val ATTR_PRODUCT_NAME = "Product Name"
    const val ATTR_PRODUCT_CATEGORY = "Product Category"
    const val ATTR_PRODUCT_PRICE = "Product Price"
    /**
     * ATTR_TOTAL_SAVINGS and ATTR_TOTAL_SAVINGS_RP are distinct strings, so one event can carry
     * both without overwriting.
     */
    const val ATTR_TOTAL_SAVINGS = "Total Savings"
    const val ATTR_TOTAL_SAVINGS_RP = "Total Savings Rp"
    const val ATTR_TOTAL_PAYMENT = "Total Payment"

    // Attributes - Patient Info
    const val ATTR_PATIENT_ID = "PatientID"
    const val ATTR_PATIENT_NAME = "Patient Name"
    const val ATTR_PATIENT_DATE_OF_BIRTH = "Patient Date of Birth"

    const val EVENT_HEALTH_PLAN_CHECKOUT_PAGE = "Health Plan Checkout Page"
    const val ATTR_TOTAL_PRICE = "Total Price"
    const val ATTR_TOTAL_PAYMENT_PRICE_RP = "Total Payment Price Rp"
    const val ATTR_TOTAL_DISCOUNT_AMOUNT = "Total Discount Amount"
    const val ATTR_TOTAL_DISCOUNT_AMOUNT_RP = "Total Discount Amount Rp"
    const val ATTR_TOTAL_PRICE_RP = "Total Price Rp"
    const val ATTR_TAX_PRICE_RP = "Tax Price Rp"
    const val ATTR_LAB_ADD_TO_CART_PRODUCT_NAME = "Product Name"
    const val ATTR_LAB_ADD_TO_CART_PRODUCT_CATEGORY = "Product Category"
    const val ATTR_LAB_ADD_TO_CART_PRODUCT_PRICE = "Product Price"
    const val ATTR_BRANCH_NAME = "Branch Name"
    const val ATTR_BRANCH_ADDRESS = "Branch Address"

    const val EVENT_HEALTH_SHOP_PAYMENT_SUCCESS = "Shop Payment Success"
    const val EVENT_HEALTH_SHOP_ADD_TO_CART = "Shop Add to Cart"
    const val ATTR_HEALTH_SHOP_ADD_TO_CART_PRODUCT_NAME = "Product Name"
    const val ATTR_HEALTH_SHOP_ADD_TO_CART_PRODUCT_PRICE = "Product Price"

    // Lab Test
    const val EVENT_LAB_TEST_PAYMENT_SUCCESS = "Lab Payment Success"
    const val EVENT_LAB_TEST_BRANCH_PAID = "at Branch Paid"
    const val EVENT_LAB_TEST_HOME_SERVICE_PAID = "at Home Service Paid"
    const val ATTR_SERVICES = "Services"

    const val EVENT_VACCINE_PAYMENT_SUCCESS = "Vaccine Payment Success"
    const val EVENT_LAB_ADD_TO_CART = "Lab Add to Cart"
    const val EVENT_VACCINE_BOOK = "Vaccine Book"

    const val ATTR_SOURCE = "Source"
    const val ATTR_EMAIL_OTP_STATUS = "Verification Email"
    const val ATTR_SMS_OTP_STATUS = "Verification OTP"
    const val ATTR_PAYMENT_METHID = "Payment Method"

    /**
     * These are plain values rather than keys, and nothing in this object pairs them with a
     * particular ATTR_ key.
     */
    const val STATUS_SUCCESS = "Success"
    const val STATUS_FAILED = "Failed"
}
