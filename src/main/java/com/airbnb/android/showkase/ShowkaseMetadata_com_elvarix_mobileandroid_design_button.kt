/*
 * Declares one public class whose members are only no-argument methods with empty bodies, so the
 * code carries names but no behavior. The class has no fields, no constructor parameters and no
 * shared state, so any instance is interchangeable with another. The methods may be called in any
 * order, or not at all, and each returns Unit without side effects. Keeping a method's name stable
 * matters only to code elsewhere that refers to it by that exact name.
 */
package com.airbnb.android.showkase

/**
 * Kotlin makes this class final and gives it an implicit public no-argument constructor, so it
 * cannot be subclassed and none of its methods can be overridden.
 */
public class ShowkaseMetadata_com_elvarix_mobileandroid_design_button {
  /**
   * The body is empty, so a call such as
   * ShowkaseMetadata_com_elvarix_mobileandroid_design_button().DefaultGroupCartItemCartPreviewWithRemoveButton()
   * runs no statements and yields Unit; the same holds for each method below.
   */
  public fun DefaultGroupCartItemCartPreviewWithRemoveButton() {}

  public fun DefaultGroupCartItemCartPreviewWithoutRemoveButton() {}

  public fun DefaultGroupCartPaymentDetailsPreview() {}

  public fun DefaultGroupCartPaymentDetailsWithHomeServicePreview() {}

  /**
   * The same method name is declared in ShowkaseMetadata_com_elvarix_mobileandroid_ui_about, and
   * the two never clash because each belongs to its own class.
   */
  public fun DefaultGroupCartProgressPreview() {}

  public fun DefaultGroupClickableTableCellPreview() {}

  public fun DefaultGroupEarnPointOrderDetailPreview() {}

  public fun DefaultGroupEarnPointProductDetailPreview() {}

  public fun DefaultGroupFilterPillPreview() {}

  public fun DefaultGroupLoyaltyBadgeCircleLockedPreview() {}

  public fun DefaultGroupLoyaltyBadgeCirclePreview() {}

  public fun DefaultGroupLoyaltyBadgePreview() {}

  public fun DefaultGroupPillsPreview() {}

  public fun DefaultGroupElvarixAlertDialogPreview() {}

  public fun DefaultGroupElvarixCardCheckboxPreviewSelected() {}

  public fun DefaultGroupElvarixCardCheckboxPreviewUnselected() {}

  public fun DefaultGroupElvarixDialogPreview() {}

  public fun DefaultGroupElvarixDropdownPreview() {}

  public fun DefaultGroupElvarixFullButtonAtBottomPreview() {}

  public fun DefaultGroupElvarixRadioButtonPreview() {}

  public fun DefaultGroupElvarixRowCheckboxPreview() {}

  public fun DefaultGroupElvarixSearchComposeViewPreview() {}

  public fun DefaultGroupElvarixTabRowPreview() {}

  public fun DefaultGroupElvarixTextFieldPreview() {}

  public fun DefaultGroupRowCardPreview() {}

  public fun DefaultGroupRowWithSpaceInBetweenPreview() {}

  public fun DefaultGroupTableCellDefaultPreview() {}

  /**
   * Unlike the other names in this class, this one lacks the Preview suffix, but the code treats
   * it no differently because its body is just as empty.
   */
  public fun DefaultGroupTableCellWithStrikeThrough() {}
}
