/*
 * Holds one shared composable lambda per previewed component, each a call with no arguments into a
 * composable that this file does not import. All 249 fields live on one Kotlin object, so the JVM
 * builds every instance together the first time any field is read, and each later read returns
 * that same instance. Each instance is made by composableLambdaInstance with a fixed integer key
 * and tracking turned off. It is then cast to the plain Function2<Composer, Int, Unit> shape that
 * callers invoke with a composer and a changed mask. No field reads another, so the order of
 * declarations only sets the order of initialization.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas for the Showkase preview components, created once and reused.
internal object `ComposableSingletons$ShowkaseModuleCodegenKt` {

  /**
   * The first argument is the group key the composer uses when this lambda runs. Keep it as it is:
   * with a different key, the composer treats the content as a different group and drops any state
   * remembered inside it. The false flag turns off tracking of the scopes that invoke the lambda,
   * so replacing its block does not mark those callers for recomposition.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(2048298178,
      false) { composer: Composer?, changed: Int ->
    ShowkaseColorPaletteScreen()
  } as Function2<Composer, Int, Unit>

  /**
   * The block declares composer and changed so it fits the two-argument shape, but it reads
   * neither. The call it makes passes nothing, so what it draws depends only on
   * ShowkaseTypographyScreen and the composition it runs in.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(234505475,
      false) { composer: Composer?, changed: Int ->
    ShowkaseTypographyScreen()
  } as Function2<Composer, Int, Unit>

  /**
   * None of these called functions is imported here, so each must resolve within package
   * com.elvarix.mobileandroid.di. Moving VisibilityClosedEyeSmall or any other target to another
   * package breaks its field unless an import is added.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1579287228,
      false) { composer: Composer?, changed: Int ->
    VisibilityClosedEyeSmall()
  } as Function2<Composer, Int, Unit>

  /**
   * The key is written out by hand for each field rather than derived from the field name. A
   * copied entry therefore keeps its source's key until someone edits it.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(901887365,
      false) { composer: Composer?, changed: Int ->
    VisibilityClosedEyeMedium()
  } as Function2<Composer, Int, Unit>

  /**
   * The cast only checks at runtime that the object is a Function2, because generic arguments are
   * erased on the JVM. The nullable Composer? in the block and the non-null Composer in the field
   * type are therefore never compared at runtime.
   */
  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-911905338,
      false) { composer: Composer?, changed: Int ->
    VisibilityClosedEyeLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * The closed-eye set ends here after four variants (small, medium, large, accented large). The
   * opened-eye set that follows repeats the same four in the same order, one field each.
   */
  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1569269255,
      false) { composer: Composer?, changed: Int ->
    VisibilityClosedEyeWithAccentLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * Because this field always yields the same instance, passing lambda_7 as content on each
   * recomposition hands the composer an argument identical to the previous one. The composer can
   * then treat that parameter as unchanged.
   */
  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-244523448,
      false) { composer: Composer?, changed: Int ->
    VisibilityOpenedEyeSmall()
  } as Function2<Composer, Int, Unit>

  /**
   * Reading lambda_8 creates the whole object, not just this field. Kotlin object properties are
   * all set in the object's static initializer, in declaration order, on first access.
   */
  internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-2058316151,
      false) { composer: Composer?, changed: Int ->
    VisibilityOpenedEyeMedium()
  } as Function2<Composer, Int, Unit>

  /**
   * Internal visibility limits these fields to code compiled in the same module. Other modules
   * cannot read them, even though the object itself is a singleton.
   */
  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(422858442,
      false) { composer: Composer?, changed: Int ->
    VisibilityOpenedEyeLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * The accented variant has its own function. The lambda passes no accent colour or flag, so the
   * accent must come from inside VisibilityOpenedEyeWithAccentLarge.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-1390934261,
      false) { composer: Composer?, changed: Int ->
    VisibilityOpenedEyeWithAccentLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_11 and lambda_12 call the unsized eye functions, which are distinct from the sized
   * variants in lambda_3 to lambda_10. Nothing in the field number tells which size an entry
   * shows.
   */
  internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(1606636239,
      false) { composer: Composer?, changed: Int ->
    VisibilityClosedEye()
  } as Function2<Composer, Int, Unit>

  /**
   * Like every entry, this one ignores the changed mask it is handed. Whether VisibilityOpenedEye
   * itself can be skipped is decided inside that function's own call, not here.
   */
  internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-207156464,
      false) { composer: Composer?, changed: Int ->
    VisibilityOpenedEye()
  } as Function2<Composer, Int, Unit>

  /**
   * The sound entries span lambda_13 to lambda_16. Each state named in the called function is a
   * separate function rather than a parameter chosen by the lambda.
   */
  internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(-2020949167,
      false) { composer: Composer?, changed: Int ->
    SoundVolumeOff()
  } as Function2<Composer, Int, Unit>

  /**
   * Because the body passes nothing to SoundVolumeOnSmall, any on or off state it shows must be
   * set inside that function. The composer and changed values given to this lambda are not
   * forwarded as arguments.
   */
  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(460225426,
      false) { composer: Composer?, changed: Int ->
    SoundVolumeOnSmall()
  } as Function2<Composer, Int, Unit>

  internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(-1353567277,
      false) { composer: Composer?, changed: Int ->
    SoundVolumeOnLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * SoundVolumeWithFeedback closes the sound group. Any feedback behaviour lives in that function,
   * since this block adds no callbacks or state of its own.
   */
  internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(1127607316,
      false) { composer: Composer?, changed: Int ->
    SoundVolumeWithFeedback()
  } as Function2<Composer, Int, Unit>

  /**
   * The lambda runs no check of its own before calling NoInternetConnection. Each time it is
   * invoked, it calls that function unconditionally.
   */
  internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-686185387,
      false) { composer: Composer?, changed: Int ->
    NoInternetConnection()
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_18 and lambda_19 call two separate placeholder functions. Size and content are settled
   * inside those functions, because neither call passes arguments.
   */
  internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(1794989206,
      false) { composer: Composer?, changed: Int ->
    PlaceholderBase()
  } as Function2<Composer, Int, Unit>

  internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-18803497,
      false) { composer: Composer?, changed: Int ->
    PlaceholderLarge()
  } as Function2<Composer, Int, Unit>

  /**
   * Download and Calendar resolve the same way as the prefixed names, by plain lookup in this
   * package. The short names carry no different handling.
   */
  internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(-1832596200,
      false) { composer: Composer?, changed: Int ->
    Download()
  } as Function2<Composer, Int, Unit>

  internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(1213637294,
      false) { composer: Composer?, changed: Int ->
    Calendar()
  } as Function2<Composer, Int, Unit>

  /**
   * AppThemeEditText is invoked with no value and no change callback. Any text it shows or edits
   * has to be held inside that function.
   */
  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(-600155409,
      false) { composer: Composer?, changed: Int ->
    AppThemeEditText()
  } as Function2<Composer, Int, Unit>

  /**
   * Overview here is the name of a called composable. Like the others, it takes no arguments from
   * this lambda.
   */
  internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(1881019184,
      false) { composer: Composer?, changed: Int ->
    Overview()
  } as Function2<Composer, Int, Unit>

  internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(67226481,
      false) { composer: Composer?, changed: Int ->
    Direction()
  } as Function2<Composer, Int, Unit>

  /**
   * Buttons run from lambda_25 to lambda_33. The custom colour, padding, stop, indication and
   * marker variants are separate functions, so the lambdas carry no flag to pick a variant.
   */
  internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(-1746566222,
      false) { composer: Composer?, changed: Int ->
    AppThemePrimaryButton()
  } as Function2<Composer, Int, Unit>

  internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(734608371,
      false) { composer: Composer?, changed: Int ->
    AppThemePrimaryButtonWithCustomColor()
  } as Function2<Composer, Int, Unit>

  /**
   * This entry differs from its neighbours only in line layout: the key, the false flag and the
   * single call follow the same pattern.
   */
  internal val lambda_27: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1079184332, false) { composer: Composer?, changed: Int ->
        AppThemeSecondaryButton()
      } as Function2<Composer, Int, Unit>

  /**
   * The static type of every field is the erased Function2 interface. A caller can therefore
   * invoke lambda_28(composer, changed) without knowing the ComposableLambda type behind it.
   */
  internal val lambda_28: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1401990261, false) { composer: Composer?, changed: Int ->
        AppThemeSecondaryButtonWithLargeHorizontalPadding()
      } as Function2<Composer, Int, Unit>

  internal val lambda_29: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-411802442, false) { composer: Composer?, changed: Int ->
        AppThemeSecondaryButtonWithCustomColor()
      } as Function2<Composer, Int, Unit>

  /**
   * The square buttons start here and run to lambda_33. Each suffix (stop, indications, marker) is
   * its own function rather than an argument.
   */
  internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(2069372151,
      false) { composer: Composer?, changed: Int ->
    AppThemeSquareButton()
  } as Function2<Composer, Int, Unit>

  internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(820638349,
      false) { composer: Composer?, changed: Int ->
    AppThemeSquareButtonWithStop()
  } as Function2<Composer, Int, Unit>

  internal val lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(-993154354,
      false) { composer: Composer?, changed: Int ->
    AppThemeSquareButtonWithIndications()
  } as Function2<Composer, Int, Unit>

  internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(1488020239,
      false) { composer: Composer?, changed: Int ->
    AppThemeSquareButtonWithMarker()
  } as Function2<Composer, Int, Unit>

  /**
   * The tag and label entries, lambda_34 to lambda_36, follow the same shape. The grade tags at
   * lambda_35 are reached through their own function, not through AppThemeTags with an option.
   */
  internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(-325772464,
      false) { composer: Composer?, changed: Int ->
    AppThemeTags()
  } as Function2<Composer, Int, Unit>

  internal val lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(-2139565167,
      false) { composer: Composer?, changed: Int ->
    AppThemeGradeTags()
  } as Function2<Composer, Int, Unit>

  internal val lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(341609426,
      false) { composer: Composer?, changed: Int ->
    AppThemeLabels()
  } as Function2<Composer, Int, Unit>

  internal val lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(-1472183277,
      false) { composer: Composer?, changed: Int ->
    ElvarixLogoBase()
  } as Function2<Composer, Int, Unit>

  internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(1008991316,
      false) { composer: Composer?, changed: Int ->
    WatchIdea()
  } as Function2<Composer, Int, Unit>

  /**
   * Controls and Documentation are plain function calls like the others. The names describe only
   * the targets, and the lambdas around them behave identically.
   */
  internal val lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(-804801387,
      false) { composer: Composer?, changed: Int ->
    Controls()
  } as Function2<Composer, Int, Unit>

  internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(1676373206,
      false) { composer: Composer?, changed: Int ->
    Documentation()
  } as Function2<Composer, Int, Unit>

  /**
   * ChevronLeftNoFill is drawn with whatever content colour and size its own code chooses. The
   * lambda supplies neither.
   */
  internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(427639404,
      false) { composer: Composer?, changed: Int ->
    ChevronLeftNoFill()
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_42 to lambda_50 call the bottom arrow functions. The rotation kind in each name is
   * fixed inside the called function, because these calls supply no angle or duration.
   */
  internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(-1386153299,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightScaleWithDirectRotation()
  } as Function2<Composer, Int, Unit>

  internal val lambda_43: Function2<Composer, Int, Unit> = composableLambdaInstance(1095021294,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightScaleWithShortTimeRotation()
  } as Function2<Composer, Int, Unit>

  /**
   * Any timing or animation in BottomArrowRightScaleWithLongTimeRotation runs inside that
   * function's composition. Its key here stays the same on every invocation of this lambda.
   */
  internal val lambda_44: Function2<Composer, Int, Unit> = composableLambdaInstance(-718771409,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightScaleWithLongTimeRotation()
  } as Function2<Composer, Int, Unit>

  internal val lambda_45: Function2<Composer, Int, Unit> = composableLambdaInstance(1762403184,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightWithDirectRotation()
  } as Function2<Composer, Int, Unit>

  internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(-51389519,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightWithShortTimeRotation()
  } as Function2<Composer, Int, Unit>

  internal val lambda_47: Function2<Composer, Int, Unit> = composableLambdaInstance(-1865182222,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightWithLongTimeRotation()
  } as Function2<Composer, Int, Unit>

  /**
   * The left-pointing and dot variants, lambda_48 to lambda_50, follow the right-pointing ones.
   * Each is a separate function, not one function called with a direction argument.
   */
  internal val lambda_48: Function2<Composer, Int, Unit> = composableLambdaInstance(615992371,
      false) { composer: Composer?, changed: Int ->
    BottomArrowLeftWithRotations()
  } as Function2<Composer, Int, Unit>

  internal val lambda_49: Function2<Composer, Int, Unit> = composableLambdaInstance(-1197800332,
      false) { composer: Composer?, changed: Int ->
    BottomArrowLeftDotWithRotations()
  } as Function2<Composer, Int, Unit>

  internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(1283374261,
      false) { composer: Composer?, changed: Int ->
    BottomArrowRightDotWithRotations()
  } as Function2<Composer, Int, Unit>

  /**
   * The field name, key and flag share this line. The lambda's parameter list continues on the
   * next line purely because of layout.
   */
  internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(34640459, false) {
      // Declaring composer as Composer? lets the block accept a null composer at the type level.
      // The body never uses it, so the body has no null handling of its own to do.
      composer: Composer?, changed: Int ->
    Conversation()
  } as Function2<Composer, Int, Unit>

  /**
   * From here the entries call AppIcons and AppIcon functions. Several come in Default and
   * ErrorToPushed pairs on adjacent fields, for example lambda_56 with lambda_57 and lambda_58
   * with lambda_59.
   */
  internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(-1779152244,
      false) { composer: Composer?, changed: Int ->
    AppIconsAvatar()
  } as Function2<Composer, Int, Unit>

  internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(702022349,
      false) { composer: Composer?, changed: Int ->
    AppIconsLogout()
  } as Function2<Composer, Int, Unit>

  internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(-1111770354,
      false) { composer: Composer?, changed: Int ->
    AppIconsSettings()
  } as Function2<Composer, Int, Unit>

  internal val lambda_55: Function2<Composer, Int, Unit> = composableLambdaInstance(1369404239,
      false) { composer: Composer?, changed: Int ->
    AppIconsAdvice()
  } as Function2<Composer, Int, Unit>

  /**
   * AppIconWhiteExitDefault and AppIconExitErrorToPushed are two different functions. Showing the
   * second state means invoking lambda_57, not passing a state into lambda_56.
   */
  internal val lambda_56: Function2<Composer, Int, Unit> = composableLambdaInstance(-444388464,
      false) { composer: Composer?, changed: Int ->
    AppIconWhiteExitDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_57: Function2<Composer, Int, Unit> = composableLambdaInstance(2036786129,
      false) { composer: Composer?, changed: Int ->
    AppIconExitErrorToPushed()
  } as Function2<Composer, Int, Unit>

  internal val lambda_58: Function2<Composer, Int, Unit> = composableLambdaInstance(222993426,
      false) { composer: Composer?, changed: Int ->
    AppIconWhiteCloseDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_59: Function2<Composer, Int, Unit> = composableLambdaInstance(-1590799277,
      false) { composer: Composer?, changed: Int ->
    AppIconCloseErrorToPushed()
  } as Function2<Composer, Int, Unit>

  /**
   * The info pair occupies lambda_60 and lambda_61. AppIconInfoWithSafeCall at lambda_70 is a
   * third, independent function and not part of this pair.
   */
  internal val lambda_60: Function2<Composer, Int, Unit> = composableLambdaInstance(890375316,
      false) { composer: Composer?, changed: Int ->
    AppIconInfoDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_61: Function2<Composer, Int, Unit> = composableLambdaInstance(-358358486,
      false) { composer: Composer?, changed: Int ->
    AppIconInfoErrorToPushed()
  } as Function2<Composer, Int, Unit>

  /**
   * The headlight, shield alert, safety event and calendar alert pairs, lambda_62 to lambda_69,
   * repeat the Default then ErrorToPushed order. Each state sits on the field just after its
   * default.
   */
  internal val lambda_62: Function2<Composer, Int, Unit> = composableLambdaInstance(2122816107,
      false) { composer: Composer?, changed: Int ->
    AppIconCarHeadlightDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_63: Function2<Composer, Int, Unit> = composableLambdaInstance(309023404,
      false) { composer: Composer?, changed: Int ->
    AppIconCarHeadlightErrorToPushed()
  } as Function2<Composer, Int, Unit>

  internal val lambda_64: Function2<Composer, Int, Unit> = composableLambdaInstance(-1504769299,
      false) { composer: Composer?, changed: Int ->
    AppIconShieldAlertDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_65: Function2<Composer, Int, Unit> = composableLambdaInstance(976405294,
      false) { composer: Composer?, changed: Int ->
    AppIconShieldAlertErrorToPushed()
  } as Function2<Composer, Int, Unit>

  internal val lambda_66: Function2<Composer, Int, Unit> = composableLambdaInstance(-837387409,
      false) { composer: Composer?, changed: Int ->
    AppIconSafetyEventDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_67: Function2<Composer, Int, Unit> = composableLambdaInstance(1643787184,
      false) { composer: Composer?, changed: Int ->
    AppIconSafetyEventErrorToPushed()
  } as Function2<Composer, Int, Unit>

  internal val lambda_68: Function2<Composer, Int, Unit> = composableLambdaInstance(-170005519,
      false) { composer: Composer?, changed: Int ->
    AppIconCalendarAlertDefault()
  } as Function2<Composer, Int, Unit>

  internal val lambda_69: Function2<Composer, Int, Unit> = composableLambdaInstance(-1983798222,
      false) { composer: Composer?, changed: Int ->
    AppIconCalendarAlertErrorToPushed()
  } as Function2<Composer, Int, Unit>

  /**
   * AppIconInfoWithSafeCall takes no arguments here. Any call or action it represents is wired
   * inside that function, not through this lambda.
   */
  internal val lambda_70: Function2<Composer, Int, Unit> = composableLambdaInstance(497376371,
      false) { composer: Composer?, changed: Int ->
    AppIconInfoWithSafeCall()
  } as Function2<Composer, Int, Unit>

  /**
   * The break after the equals sign is layout only. The key, flag and single call match every
   * other entry.
   */
  internal val lambda_71: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-751357431, false) { composer: Composer?, changed: Int ->
        AppIconCalendarDayRemainder()
      } as Function2<Composer, Int, Unit>

  internal val lambda_72: Function2<Composer, Int, Unit> = composableLambdaInstance(1729817162,
      false) { composer: Composer?, changed: Int ->
    AppIconCalendarDayRemainderWhite()
  } as Function2<Composer, Int, Unit>

  /**
   * The direction icons lambda_73 and lambda_74 are two functions. The bigger turn is not a
   * parameter of AppIconDirectionRight.
   */
  internal val lambda_73: Function2<Composer, Int, Unit> = composableLambdaInstance(-83975541,
      false) { composer: Composer?, changed: Int ->
    AppIconDirectionRight()
  } as Function2<Composer, Int, Unit>

  internal val lambda_74: Function2<Composer, Int, Unit> = composableLambdaInstance(-1897768244,
      false) { composer: Composer?, changed: Int ->
    AppIconDirectionRightWithBigTurn()
  } as Function2<Composer, Int, Unit>

  internal val lambda_75: Function2<Composer, Int, Unit> = composableLambdaInstance(583406349,
      false) { composer: Composer?, changed: Int ->
    AppIconBurgerWithStop()
  } as Function2<Composer, Int, Unit>

  /**
   * The navigation bars span lambda_76 to lambda_82, top then bottom. Title, leading, trailing,
   * indication, icons and native call are each their own function.
   */
  internal val lambda_76: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1230386354, false) { composer: Composer?, changed: Int ->
        AppThemeTopNavigationBar()
      } as Function2<Composer, Int, Unit>

  internal val lambda_77: Function2<Composer, Int, Unit> = composableLambdaInstance(1250788239,
      false) { composer: Composer?, changed: Int ->
    AppThemeTopNavigationBarWithTitile()
  } as Function2<Composer, Int, Unit>

  internal val lambda_78: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-563004464, false) { composer: Composer?, changed: Int ->
        AppThemeTopNavigationBarWithLeading()
      } as Function2<Composer, Int, Unit>

  internal val lambda_79: Function2<Composer, Int, Unit> = composableLambdaInstance(1918170129,
      false) { composer: Composer?, changed: Int ->
    AppThemeTopNavigationBarWithTrailing()
  } as Function2<Composer, Int, Unit>

  internal val lambda_80: Function2<Composer, Int, Unit> = composableLambdaInstance(104377426,
      false) { composer: Composer?, changed: Int ->
    AppThemeBottomNavigationBarWithBottomIndication()
  } as Function2<Composer, Int, Unit>

  internal val lambda_81: Function2<Composer, Int, Unit> = composableLambdaInstance(-1144356376,
      false) { composer: Composer?, changed: Int ->
    AppThemeBottomNavigationBarWithIcons()
  } as Function2<Composer, Int, Unit>

  /**
   * The bottom bar variant here receives no selected index or click handler. Whatever selection it
   * shows is fixed inside AppThemeBottomNavigationBarWithNativeCall.
   */
  internal val lambda_82: Function2<Composer, Int, Unit> = composableLambdaInstance(1336818217,
      false) { composer: Composer?, changed: Int ->
    AppThemeBottomNavigationBarWithNativeCall()
  } as Function2<Composer, Int, Unit>

  internal val lambda_83: Function2<Composer, Int, Unit> = composableLambdaInstance(-476974486,
      false) { composer: Composer?, changed: Int ->
    AppIconLocationMarkerDefault()
  } as Function2<Composer, Int, Unit>

  /**
   * AppIconArrowLeft here is a different function from AppIconArrowLeft1 to AppIconArrowLeft10 at
   * lambda_140 onward. Look entries up by the called name, because field numbers and name suffixes
   * do not line up.
   */
  internal val lambda_84: Function2<Composer, Int, Unit> = composableLambdaInstance(2004200107,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft()
  } as Function2<Composer, Int, Unit>

  internal val lambda_85: Function2<Composer, Int, Unit> = composableLambdaInstance(190407404,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowDown()
  } as Function2<Composer, Int, Unit>

  /**
   * The red and blue dot icons are separate functions on lambda_86 and lambda_87. The colour is
   * not chosen by the lambda.
   */
  internal val lambda_86: Function2<Composer, Int, Unit> = composableLambdaInstance(-1623385299,
      false) { composer: Composer?, changed: Int ->
    AppIconDotRed()
  } as Function2<Composer, Int, Unit>

  internal val lambda_87: Function2<Composer, Int, Unit> = composableLambdaInstance(857789294,
      false) { composer: Composer?, changed: Int ->
    AppIconDotBlue()
  } as Function2<Composer, Int, Unit>

  internal val lambda_88: Function2<Composer, Int, Unit> = composableLambdaInstance(-956003409,
      false) { composer: Composer?, changed: Int ->
    AppIconCustomDropDown()
  } as Function2<Composer, Int, Unit>

  /**
   * AppIconFiltersWithStatus is called with no status value. The status it shows is whatever its
   * own body sets.
   */
  internal val lambda_89: Function2<Composer, Int, Unit> = composableLambdaInstance(1525171184,
      false) { composer: Composer?, changed: Int ->
    AppIconFiltersWithStatus()
  } as Function2<Composer, Int, Unit>

  /**
   * The avatar entries lambda_90 to lambda_92 each call a separate avatar function. Nothing is
   * passed to choose between them.
   */
  internal val lambda_90: Function2<Composer, Int, Unit> = composableLambdaInstance(-288621519,
      false) { composer: Composer?, changed: Int ->
    AvatarUserMale()
  } as Function2<Composer, Int, Unit>

  internal val lambda_91: Function2<Composer, Int, Unit> = composableLambdaInstance(-1537355321,
      false) { composer: Composer?, changed: Int ->
    AvatarUserFemale()
  } as Function2<Composer, Int, Unit>

  internal val lambda_92: Function2<Composer, Int, Unit> = composableLambdaInstance(943819272,
      false) { composer: Composer?, changed: Int ->
    AvatarUserMaleFemaleBackground()
  } as Function2<Composer, Int, Unit>

  /**
   * The battery entries span lambda_93 to lambda_96 in small, medium, large and accented large
   * order, the same order as the eye icons earlier.
   */
  internal val lambda_93: Function2<Composer, Int, Unit> = composableLambdaInstance(-869973431,
      false) { composer: Composer?, changed: Int ->
    EventBatteryBaseSmall()
  } as Function2<Composer, Int, Unit>

  internal val lambda_94: Function2<Composer, Int, Unit> = composableLambdaInstance(1611201162,
      false) { composer: Composer?, changed: Int ->
    EventBatteryBaseMedium()
  } as Function2<Composer, Int, Unit>

  internal val lambda_95: Function2<Composer, Int, Unit> = composableLambdaInstance(-202591541,
      false) { composer: Composer?, changed: Int ->
    EventBatteryBaseLarge()
  } as Function2<Composer, Int, Unit>

  internal val lambda_96: Function2<Composer, Int, Unit> = composableLambdaInstance(-2016384244,
      false) { composer: Composer?, changed: Int ->
    EventBatteryBaseWithAccentLarge()
  } as Function2<Composer, Int, Unit>

  internal val lambda_97: Function2<Composer, Int, Unit> = composableLambdaInstance(464790349,
      false) { composer: Composer?, changed: Int ->
    BusImage()
  } as Function2<Composer, Int, Unit>

  /**
   * AppRouteCard at lambda_98 is separate both from AppRouteCard1 to AppRouteCard20 at the end of
   * the object and from the AppRouteCardView functions. Each name resolves to its own declaration.
   */
  internal val lambda_98: Function2<Composer, Int, Unit> = composableLambdaInstance(-1349002354,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard()
  } as Function2<Composer, Int, Unit>

  /**
   * CharacterStatusBar receives no data from this lambda. Any values it displays come from its own
   * code.
   */
  internal val lambda_99: Function2<Composer, Int, Unit> = composableLambdaInstance(1132172239,
      false) { composer: Composer?, changed: Int ->
    CharacterStatusBar()
  } as Function2<Composer, Int, Unit>

  /**
   * List rows 1 to 10, then 101 to 110, occupy lambda_100 to lambda_119. AppThemeListRow101 is its
   * own function, not row 10 with an extra digit, so lambda_110 calls row 101 and lambda_109 calls
   * row 10.
   */
  internal val lambda_100: Function2<Composer, Int, Unit> = composableLambdaInstance(-681620464,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_101: Function2<Composer, Int, Unit> = composableLambdaInstance(1193016963,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_102: Function2<Composer, Int, Unit> = composableLambdaInstance(-620775740,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_103: Function2<Composer, Int, Unit> = composableLambdaInstance(1860398853,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow4()
  } as Function2<Composer, Int, Unit>

  /**
   * The key and flag share this line with the field name, and the parameters wrap to the next
   * line. The only change is layout.
   */
  internal val lambda_104: Function2<Composer, Int, Unit> = composableLambdaInstance(46606150, false) {
      // Both parameters are declared but unused. The single call below is everything the lambda
      // does when invoked.
      composer: Composer?, changed: Int ->
    AppThemeListRow5()
  } as Function2<Composer, Int, Unit>

  /**
   * The break before composableLambdaInstance is layout only. The lambda is the same as its
   * neighbours.
   */
  internal val lambda_105: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1767186553, false) { composer: Composer?, changed: Int ->
        AppThemeListRow6()
      } as Function2<Composer, Int, Unit>

  internal val lambda_106: Function2<Composer, Int, Unit> = composableLambdaInstance(713988040,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_107: Function2<Composer, Int, Unit> = composableLambdaInstance(-1099804663,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_108: Function2<Composer, Int, Unit> = composableLambdaInstance(1381369930,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_109: Function2<Composer, Int, Unit> = composableLambdaInstance(-432422773,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow10()
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_110 starts the second run of list rows, AppThemeListRow101 through AppThemeListRow110.
   * That run continues to lambda_119.
   */
  internal val lambda_110: Function2<Composer, Int, Unit> = composableLambdaInstance(2048751820,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow101()
  } as Function2<Composer, Int, Unit>

  internal val lambda_111: Function2<Composer, Int, Unit> = composableLambdaInstance(800018018,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow102()
  } as Function2<Composer, Int, Unit>

  internal val lambda_112: Function2<Composer, Int, Unit> = composableLambdaInstance(-1013774685,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow103()
  } as Function2<Composer, Int, Unit>

  internal val lambda_113: Function2<Composer, Int, Unit> = composableLambdaInstance(1467399908,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow104()
  } as Function2<Composer, Int, Unit>

  internal val lambda_114: Function2<Composer, Int, Unit> = composableLambdaInstance(-346392795,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow105()
  } as Function2<Composer, Int, Unit>

  internal val lambda_115: Function2<Composer, Int, Unit> = composableLambdaInstance(2134781798,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow106()
  } as Function2<Composer, Int, Unit>

  internal val lambda_116: Function2<Composer, Int, Unit> = composableLambdaInstance(320989095,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow107()
  } as Function2<Composer, Int, Unit>

  internal val lambda_117: Function2<Composer, Int, Unit> = composableLambdaInstance(-1492803608,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow108()
  } as Function2<Composer, Int, Unit>

  internal val lambda_118: Function2<Composer, Int, Unit> = composableLambdaInstance(988370985,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow109()
  } as Function2<Composer, Int, Unit>

  internal val lambda_119: Function2<Composer, Int, Unit> = composableLambdaInstance(-825421718,
      false) { composer: Composer?, changed: Int ->
    AppThemeListRow110()
  } as Function2<Composer, Int, Unit>

  /**
   * The special controls, numbered 1 to 10, sit on lambda_120 to lambda_129. Each suffix names a
   * distinct function.
   */
  internal val lambda_120: Function2<Composer, Int, Unit> = composableLambdaInstance(1655752875,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_121: Function2<Composer, Int, Unit> = composableLambdaInstance(407019073,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_122: Function2<Composer, Int, Unit> = composableLambdaInstance(-1406773630,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_123: Function2<Composer, Int, Unit> = composableLambdaInstance(1074400963,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_124: Function2<Composer, Int, Unit> = composableLambdaInstance(-739391740,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls5()
  } as Function2<Composer, Int, Unit>

  /**
   * Each control draws its own state, because this lambda passes no value or callback. Interaction
   * inside AppThemeSpecialControls6 stays inside that function's own scope.
   */
  internal val lambda_125: Function2<Composer, Int, Unit> = composableLambdaInstance(1741782853,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_126: Function2<Composer, Int, Unit> = composableLambdaInstance(-72009850,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_127: Function2<Composer, Int, Unit> = composableLambdaInstance(-1885802553,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_128: Function2<Composer, Int, Unit> = composableLambdaInstance(595372040,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_129: Function2<Composer, Int, Unit> = composableLambdaInstance(-1218420663,
      false) { composer: Composer?, changed: Int ->
    AppThemeSpecialControls10()
  } as Function2<Composer, Int, Unit>

  /**
   * Full-width text fields 1 to 10 occupy lambda_130 to lambda_139. Any typed text has to be
   * remembered inside those functions, since these lambdas hold no state.
   */
  internal val lambda_130: Function2<Composer, Int, Unit> = composableLambdaInstance(1262753930,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_131: Function2<Composer, Int, Unit> = composableLambdaInstance(14020128,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_132: Function2<Composer, Int, Unit> = composableLambdaInstance(-1799772575,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields3()
  } as Function2<Composer, Int, Unit>

  /**
   * The closing parenthesis after false sits on its own line only as layout. The key is still the
   * first argument and the flag the second.
   */
  internal val lambda_133: Function2<Composer, Int, Unit> = composableLambdaInstance(681402018, false
  ) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_134: Function2<Composer, Int, Unit> = composableLambdaInstance(-1132390685,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_135: Function2<Composer, Int, Unit> = composableLambdaInstance(1348783908,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_136: Function2<Composer, Int, Unit> = composableLambdaInstance(-465008795,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_137: Function2<Composer, Int, Unit> = composableLambdaInstance(2016165798,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_138: Function2<Composer, Int, Unit> = composableLambdaInstance(202373095,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_139: Function2<Composer, Int, Unit> = composableLambdaInstance(-1611419608,
      false) { composer: Composer?, changed: Int ->
    AppThemeFullWidthTextFields10()
  } as Function2<Composer, Int, Unit>

  /**
   * Numbered left arrows 1 to 10 occupy lambda_140 to lambda_149. AppIconArrowLeft1 is not the
   * same function as the unnumbered AppIconArrowLeft at lambda_84.
   */
  internal val lambda_140: Function2<Composer, Int, Unit> = composableLambdaInstance(869754985,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_141: Function2<Composer, Int, Unit> = composableLambdaInstance(-378978817,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_142: Function2<Composer, Int, Unit> = composableLambdaInstance(2102195776,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_143: Function2<Composer, Int, Unit> = composableLambdaInstance(288403073,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_144: Function2<Composer, Int, Unit> = composableLambdaInstance(-1525389630,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_145: Function2<Composer, Int, Unit> = composableLambdaInstance(955784963,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_146: Function2<Composer, Int, Unit> = composableLambdaInstance(-858007740,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_147: Function2<Composer, Int, Unit> = composableLambdaInstance(1623166853,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_148: Function2<Composer, Int, Unit> = composableLambdaInstance(-190625850,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_149: Function2<Composer, Int, Unit> = composableLambdaInstance(-2004418553,
      false) { composer: Composer?, changed: Int ->
    AppIconArrowLeft10()
  } as Function2<Composer, Int, Unit>

  /**
   * The radio button entries span lambda_150 to lambda_153. The selected variant has no number
   * suffix, while the two unselected ones carry 1 and 2.
   */
  internal val lambda_150: Function2<Composer, Int, Unit> = composableLambdaInstance(476756040,
      false) { composer: Composer?, changed: Int ->
    AppThemeRadioButtonSelectedRadioButton()
  } as Function2<Composer, Int, Unit>

  /**
   * No selected flag is passed, so each radio variant's selection is fixed inside its own
   * function. Showing a different state means invoking a different field.
   */
  internal val lambda_151: Function2<Composer, Int, Unit> = composableLambdaInstance(-771977762,
      false) { composer: Composer?, changed: Int ->
    AppThemeRadioButtonUnSelectedRadioButton1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_152: Function2<Composer, Int, Unit> = composableLambdaInstance(1709196831,
      false) { composer: Composer?, changed: Int ->
    AppThemeRadioButtonUnSelectedRadioButton2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_153: Function2<Composer, Int, Unit> = composableLambdaInstance(-104595872,
      false) { composer: Composer?, changed: Int ->
    AppThemeRadioButtonRadioButtons()
  } as Function2<Composer, Int, Unit>

  /**
   * A bottom sheet or carousel that needs state has to create it inside the called function. This
   * lambda keeps nothing between invocations.
   */
  internal val lambda_154: Function2<Composer, Int, Unit> = composableLambdaInstance(-1918388575,
      false) { composer: Composer?, changed: Int ->
    AppThemeBottomSheet()
  } as Function2<Composer, Int, Unit>

  internal val lambda_155: Function2<Composer, Int, Unit> = composableLambdaInstance(562786018,
      false) { composer: Composer?, changed: Int ->
    AppThemeCarousel()
  } as Function2<Composer, Int, Unit>

  /**
   * Progress indicators 1 to 10 occupy lambda_156 to lambda_165. No progress value is passed, so
   * each function shows whatever value it sets itself.
   */
  internal val lambda_156: Function2<Composer, Int, Unit> = composableLambdaInstance(-1251006685,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_157: Function2<Composer, Int, Unit> = composableLambdaInstance(1230167908,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_158: Function2<Composer, Int, Unit> = composableLambdaInstance(-583624795,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_159: Function2<Composer, Int, Unit> = composableLambdaInstance(1897549798,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator4()
  } as Function2<Composer, Int, Unit>

  /**
   * The false flag appears on this line, with the closing parenthesis of the call on the next. The
   * only difference from its neighbours is layout.
   */
  internal val lambda_160: Function2<Composer, Int, Unit> = composableLambdaInstance(83757095, false
  ) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_161: Function2<Composer, Int, Unit> = composableLambdaInstance(-1164976707,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_162: Function2<Composer, Int, Unit> = composableLambdaInstance(1316197886,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_163: Function2<Composer, Int, Unit> = composableLambdaInstance(-497594817,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_164: Function2<Composer, Int, Unit> = composableLambdaInstance(1983579776,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_165: Function2<Composer, Int, Unit> = composableLambdaInstance(169787073,
      false) { composer: Composer?, changed: Int ->
    AppThemeProgressIndicator10()
  } as Function2<Composer, Int, Unit>

  /**
   * Route card views 1 to 12 occupy lambda_166 to lambda_177, and they call functions separate
   * from AppRouteCard and the numbered AppRouteCard entries.
   */
  internal val lambda_166: Function2<Composer, Int, Unit> = composableLambdaInstance(-1644005630,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_167: Function2<Composer, Int, Unit> = composableLambdaInstance(837168963,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_168: Function2<Composer, Int, Unit> = composableLambdaInstance(-976623740,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_169: Function2<Composer, Int, Unit> = composableLambdaInstance(1504550853,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_170: Function2<Composer, Int, Unit> = composableLambdaInstance(-309241850,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_171: Function2<Composer, Int, Unit> = composableLambdaInstance(-1557975652,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_172: Function2<Composer, Int, Unit> = composableLambdaInstance(923198941,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_173: Function2<Composer, Int, Unit> = composableLambdaInstance(-890593762,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_174: Function2<Composer, Int, Unit> = composableLambdaInstance(1590580831,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_175: Function2<Composer, Int, Unit> = composableLambdaInstance(-223211872,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView10()
  } as Function2<Composer, Int, Unit>

  internal val lambda_176: Function2<Composer, Int, Unit> = composableLambdaInstance(-2037004575,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView11()
  } as Function2<Composer, Int, Unit>

  internal val lambda_177: Function2<Composer, Int, Unit> = composableLambdaInstance(444170018,
      false) { composer: Composer?, changed: Int ->
    AppRouteCardView12()
  } as Function2<Composer, Int, Unit>

  /**
   * Simple card views 1 to 8 follow on lambda_178 to lambda_185. Each card's content comes only
   * from its own function.
   */
  internal val lambda_178: Function2<Composer, Int, Unit> = composableLambdaInstance(-1369622685,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_179: Function2<Composer, Int, Unit> = composableLambdaInstance(1111551908,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_180: Function2<Composer, Int, Unit> = composableLambdaInstance(-702240795,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_181: Function2<Composer, Int, Unit> = composableLambdaInstance(-1950974597,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_182: Function2<Composer, Int, Unit> = composableLambdaInstance(530199996,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_183: Function2<Composer, Int, Unit> = composableLambdaInstance(-1283592707,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_184: Function2<Composer, Int, Unit> = composableLambdaInstance(1197581886,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_185: Function2<Composer, Int, Unit> = composableLambdaInstance(-616210817,
      false) { composer: Composer?, changed: Int ->
    AppSimpleCardView8()
  } as Function2<Composer, Int, Unit>

  /**
   * Document card views 1 to 8 occupy lambda_186 to lambda_193. They follow the same pattern, with
   * one function per numbered variant.
   */
  internal val lambda_186: Function2<Composer, Int, Unit> = composableLambdaInstance(1864963776,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_187: Function2<Composer, Int, Unit> = composableLambdaInstance(51171073,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_188: Function2<Composer, Int, Unit> = composableLambdaInstance(-1762621630,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_189: Function2<Composer, Int, Unit> = composableLambdaInstance(718552963,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_190: Function2<Composer, Int, Unit> = composableLambdaInstance(-1095239740,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_191: Function2<Composer, Int, Unit> = composableLambdaInstance(1950993754,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_192: Function2<Composer, Int, Unit> = composableLambdaInstance(137201051,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_193: Function2<Composer, Int, Unit> = composableLambdaInstance(-1676591652,
      false) { composer: Composer?, changed: Int ->
    AppDocumentsCardView8()
  } as Function2<Composer, Int, Unit>

  /**
   * Reservation card views 1 to 11 occupy lambda_194 to lambda_204. No reservation data is passed
   * through these lambdas.
   */
  internal val lambda_194: Function2<Composer, Int, Unit> = composableLambdaInstance(804582941,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_195: Function2<Composer, Int, Unit> = composableLambdaInstance(-1009209762,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_196: Function2<Composer, Int, Unit> = composableLambdaInstance(1471964831,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_197: Function2<Composer, Int, Unit> = composableLambdaInstance(-341827872,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_198: Function2<Composer, Int, Unit> = composableLambdaInstance(2139346721,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_199: Function2<Composer, Int, Unit> = composableLambdaInstance(325554018,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_200: Function2<Composer, Int, Unit> = composableLambdaInstance(-1488238685,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_201: Function2<Composer, Int, Unit> = composableLambdaInstance(1894951556,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView8()
  } as Function2<Composer, Int, Unit>

  /**
   * The break before the closing parenthesis is layout. This entry still calls
   * AppReservationCardView9 with no arguments.
   */
  internal val lambda_202: Function2<Composer, Int, Unit> = composableLambdaInstance(81158853, false
  ) { composer: Composer?, changed: Int ->
    AppReservationCardView9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_203: Function2<Composer, Int, Unit> = composableLambdaInstance(-1732633850,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView10()
  } as Function2<Composer, Int, Unit>

  internal val lambda_204: Function2<Composer, Int, Unit> = composableLambdaInstance(748540743,
      false) { composer: Composer?, changed: Int ->
    AppReservationCardView11()
  } as Function2<Composer, Int, Unit>

  /**
   * Side drawer menus 1 to 25 occupy lambda_205 to lambda_229, the longest run in the object. The
   * drawer number is part of the function name, not an argument.
   */
  internal val lambda_205: Function2<Composer, Int, Unit> = composableLambdaInstance(-1065251960,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_206: Function2<Composer, Int, Unit> = composableLambdaInstance(1415922633,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_207: Function2<Composer, Int, Unit> = composableLambdaInstance(-397870070,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_208: Function2<Composer, Int, Unit> = composableLambdaInstance(2083304523,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu4()
  } as Function2<Composer, Int, Unit>

  /**
   * The split after false is layout only. The key stays the first argument and the body the
   * trailing lambda.
   */
  internal val lambda_209: Function2<Composer, Int, Unit> = composableLambdaInstance(269511820, false
  ) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_210: Function2<Composer, Int, Unit> = composableLambdaInstance(-1544280883,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_211: Function2<Composer, Int, Unit> = composableLambdaInstance(1501952611,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_212: Function2<Composer, Int, Unit> = composableLambdaInstance(-311840092,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_213: Function2<Composer, Int, Unit> = composableLambdaInstance(-2125632795,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu9()
  } as Function2<Composer, Int, Unit>

  internal val lambda_214: Function2<Composer, Int, Unit> = composableLambdaInstance(355541798,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu10()
  } as Function2<Composer, Int, Unit>

  internal val lambda_215: Function2<Composer, Int, Unit> = composableLambdaInstance(-1458250905,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu11()
  } as Function2<Composer, Int, Unit>

  internal val lambda_216: Function2<Composer, Int, Unit> = composableLambdaInstance(1022923688,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu12()
  } as Function2<Composer, Int, Unit>

  internal val lambda_217: Function2<Composer, Int, Unit> = composableLambdaInstance(-790869015,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu13()
  } as Function2<Composer, Int, Unit>

  internal val lambda_218: Function2<Composer, Int, Unit> = composableLambdaInstance(1690305578,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu14()
  } as Function2<Composer, Int, Unit>

  /**
   * Because these fields are plain vals on an object, they cannot be reassigned. The only way to
   * change what lambda_219 draws is to edit its body or the called function.
   */
  internal val lambda_219: Function2<Composer, Int, Unit> = composableLambdaInstance(-123487125,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu15()
  } as Function2<Composer, Int, Unit>

  internal val lambda_220: Function2<Composer, Int, Unit> = composableLambdaInstance(-1937279828,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu16()
  } as Function2<Composer, Int, Unit>

  internal val lambda_221: Function2<Composer, Int, Unit> = composableLambdaInstance(1108953666,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu17()
  } as Function2<Composer, Int, Unit>

  internal val lambda_222: Function2<Composer, Int, Unit> = composableLambdaInstance(-704839037,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu18()
  } as Function2<Composer, Int, Unit>

  internal val lambda_223: Function2<Composer, Int, Unit> = composableLambdaInstance(1776335556,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu19()
  } as Function2<Composer, Int, Unit>

  /**
   * This entry is laid out with the closing parenthesis on its own line. Behaviour matches every
   * other field.
   */
  internal val lambda_224: Function2<Composer, Int, Unit> = composableLambdaInstance(-37457147, false
  ) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu20()
  } as Function2<Composer, Int, Unit>

  internal val lambda_225: Function2<Composer, Int, Unit> = composableLambdaInstance(-1851249850,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu21()
  } as Function2<Composer, Int, Unit>

  internal val lambda_226: Function2<Composer, Int, Unit> = composableLambdaInstance(629924743,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu22()
  } as Function2<Composer, Int, Unit>

  internal val lambda_227: Function2<Composer, Int, Unit> = composableLambdaInstance(-1183867960,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu23()
  } as Function2<Composer, Int, Unit>

  internal val lambda_228: Function2<Composer, Int, Unit> = composableLambdaInstance(1297306633,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu24()
  } as Function2<Composer, Int, Unit>

  internal val lambda_229: Function2<Composer, Int, Unit> = composableLambdaInstance(-516486070,
      false) { composer: Composer?, changed: Int ->
    AppSideDrawerMenu25()
  } as Function2<Composer, Int, Unit>

  /**
   * Route cards 1 to 20 close the object on lambda_230 to lambda_249. They are distinct from
   * AppRouteCard at lambda_98 and from the AppRouteCardView functions.
   */
  internal val lambda_230: Function2<Composer, Int, Unit> = composableLambdaInstance(1964688523,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard1()
  } as Function2<Composer, Int, Unit>

  internal val lambda_231: Function2<Composer, Int, Unit> = composableLambdaInstance(715954721,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard2()
  } as Function2<Composer, Int, Unit>

  internal val lambda_232: Function2<Composer, Int, Unit> = composableLambdaInstance(-1097837982,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard3()
  } as Function2<Composer, Int, Unit>

  internal val lambda_233: Function2<Composer, Int, Unit> = composableLambdaInstance(1383336611,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard4()
  } as Function2<Composer, Int, Unit>

  internal val lambda_234: Function2<Composer, Int, Unit> = composableLambdaInstance(-430456092,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard5()
  } as Function2<Composer, Int, Unit>

  internal val lambda_235: Function2<Composer, Int, Unit> = composableLambdaInstance(2050718501,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard6()
  } as Function2<Composer, Int, Unit>

  internal val lambda_236: Function2<Composer, Int, Unit> = composableLambdaInstance(236925798,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard7()
  } as Function2<Composer, Int, Unit>

  internal val lambda_237: Function2<Composer, Int, Unit> = composableLambdaInstance(-1576866905,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard8()
  } as Function2<Composer, Int, Unit>

  internal val lambda_238: Function2<Composer, Int, Unit> = composableLambdaInstance(904307688,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard9()
  } as Function2<Composer, Int, Unit>

  /**
   * Other threads reading any field during first access wait for JVM class initialization to
   * finish, so they see every field already set. If an initializer threw, the whole object would
   * fail and later reads of any field would fail as well.
   */
  internal val lambda_239: Function2<Composer, Int, Unit> = composableLambdaInstance(-909485015,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard10()
  } as Function2<Composer, Int, Unit>

  internal val lambda_240: Function2<Composer, Int, Unit> = composableLambdaInstance(1571689578,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard11()
  } as Function2<Composer, Int, Unit>

  internal val lambda_241: Function2<Composer, Int, Unit> = composableLambdaInstance(322955776,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard12()
  } as Function2<Composer, Int, Unit>

  internal val lambda_242: Function2<Composer, Int, Unit> = composableLambdaInstance(-1490836927,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard13()
  } as Function2<Composer, Int, Unit>

  internal val lambda_243: Function2<Composer, Int, Unit> = composableLambdaInstance(990337666,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard14()
  } as Function2<Composer, Int, Unit>

  internal val lambda_244: Function2<Composer, Int, Unit> = composableLambdaInstance(-823455037,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard15()
  } as Function2<Composer, Int, Unit>

  internal val lambda_245: Function2<Composer, Int, Unit> = composableLambdaInstance(1657719556,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard16()
  } as Function2<Composer, Int, Unit>

  internal val lambda_246: Function2<Composer, Int, Unit> = composableLambdaInstance(-156073147,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard17()
  } as Function2<Composer, Int, Unit>

  internal val lambda_247: Function2<Composer, Int, Unit> = composableLambdaInstance(-1969865850,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard18()
  } as Function2<Composer, Int, Unit>

  internal val lambda_248: Function2<Composer, Int, Unit> = composableLambdaInstance(511308743,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard19()
  } as Function2<Composer, Int, Unit>

  /**
   * lambda_249 is the last field. A new entry appended after it needs a fresh name and its own
   * key. Inserting one earlier would mean renaming every later field and updating any code that
   * reads those fields by name.
   */
  internal val lambda_249: Function2<Composer, Int, Unit> = composableLambdaInstance(-1302483960,
      false) { composer: Composer?, changed: Int ->
    AppRouteCard20()
  } as Function2<Composer, Int, Unit>
}
