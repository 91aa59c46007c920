/*
 * Holds the tick state for three medical-history lists (personal, family and family cancer) as
 * Compose snapshot maps keyed by tag id, along with StateFlows that report whether each part has
 * at least one tick. For each list, its update method must run first. It stores the tag list and
 * rebuilds the map from the already-selected items. The set methods apply a rule between a list's
 * default tag and its other tags, then recompute validity. isFamilyHistoryValid combines the
 * family and cancer flags, so it becomes true only once both lists have a tick.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI

import kotlinx.coroutines.flow.MutableStateFlow

class MedicalHistorySurveySession() {
    // Personal History ==============================================
    private var listPersonal: List<DiagnosticsTagUI> = emptyList()
    /**
     * A true value means the tag is ticked. updateHmPersonal replaces this map object, so anything
     * holding the previous instance stops seeing changes.
     */
    var hmPersonalSelected = mutableStateMapOf<String, Boolean>()

    /**
     * Filled on a setPersonalSelected call with the first tag whose categoryDefault is true. If no
     * tag has it, the value stays null and the search repeats on each later call.
     */
    private val personalMedicalHistoryDefaultAnswer: MutableStateFlow<DiagnosticsTagUI?> =
        MutableStateFlow(null)

    val isPersonalMedicalHistoryValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Example: tags A, B, C with selected items [B] give the map {A=false, B=true, C=false} and
     * set validity to true.
     */
    fun updateHmPersonal(
        listTagUi: List<DiagnosticsTagUI>,
        listSelected: List<DiagnosticsItem>,
    ) {
        listPersonal = listTagUi
        hmPersonalSelected = convertListToSnapshotStateMap(
            listTagUi,
            listSelected,
        )
        updatePersonalHistoryValidity()
    }


    /**
     * Ticking the default tag clears every other tick, and ticking a non-default tag while the
     * default is ticked clears the default. Example: {None=true, A=false}, ticking A, gives
     * {None=false, A=true}. A tag whose categoryDefault is null skips both rules.
     */
    fun setPersonalSelected(item: DiagnosticsTagUI, value: Boolean) {
        if (personalMedicalHistoryDefaultAnswer.value == null) {
            personalMedicalHistoryDefaultAnswer.value = listPersonal.firstOrNull {
                it.categoryDefault == true
            }
        }
        if (item.categoryDefault == true) {
            // Every key is set to false, including the item's own, before the item's value is
            // written below.
            hmPersonalSelected.forEach {
                hmPersonalSelected[it.key] = false
            }
        } else if (item.categoryDefault == false && hmPersonalSelected[personalMedicalHistoryDefaultAnswer.value?.id] == true) {
            personalMedicalHistoryDefaultAnswer.value?.let {
                hmPersonalSelected[it.id] = false
            }
        }
        // This is written last so the chosen value wins over the clearing above.
        hmPersonalSelected[item.id] = value
        updatePersonalHistoryValidity()
    }

    /**
     * The result keeps listPersonal's order and ignores ticked ids that are not in that list.
     */
    fun getListPersonalSelected(): List<DiagnosticsTagUI> {
        return getValueSelected(hmPersonalSelected, listPersonal)
    }

    private fun updatePersonalHistoryValidity() {
        val anyPersonalFilled = getValueSelected(hmPersonalSelected, listPersonal).isNotEmpty()
        isPersonalMedicalHistoryValid.value = anyPersonalFilled
    }

    // Family History ==============================================

    private var listFamily: List<DiagnosticsTagUI> = emptyList()
    var hmFamilySelected = mutableStateMapOf<String, Boolean>()

    private val familyHistoryDefaultAnswer: MutableStateFlow<DiagnosticsTagUI?> =
        MutableStateFlow(null)
    /**
     * This holds only the family part. The public isFamilyHistoryValid is this flag ANDed with the
     * cancer flag.
     */
    private val isFamilyMedicalHistoryValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFamilyHistoryValid: MutableStateFlow<Boolean> = MutableStateFlow(false)


    fun updateHmFamily(
        listTagUi: List<DiagnosticsTagUI>,
        listSelected: List<DiagnosticsItem>,
    ) {
        this.listFamily = listTagUi
        hmFamilySelected = convertListToSnapshotStateMap(
            listTagUi,
            listSelected,
        )
        updateFamilyGeneralMedicalHistoryValidity()
    }


    /**
     * Applies the same default-versus-other rule as setPersonalSelected, but to the family list
     * and its own default tag.
     */
    fun setFamilySelected(item: DiagnosticsTagUI, value: Boolean) {
        if (familyHistoryDefaultAnswer.value == null) {
            familyHistoryDefaultAnswer.value = listFamily.firstOrNull {
                it.categoryDefault == true
            }
        }
        if (item.categoryDefault == true) {
            hmFamilySelected.forEach {
                hmFamilySelected[it.key] = false
            }
        } else if (item.categoryDefault == false && hmFamilySelected[familyHistoryDefaultAnswer.value?.id] == true) {
            familyHistoryDefaultAnswer.value?.let {
                hmFamilySelected[it.id] = false
            }
        }
        hmFamilySelected[item.id] = value
        updateFamilyGeneralMedicalHistoryValidity()
    }

    fun getListFamilySelected(): List<DiagnosticsTagUI> {
        return getValueSelected(hmFamilySelected, listFamily)
    }

    private fun updateFamilyGeneralMedicalHistoryValidity() {
        val anyFamilyGeneralFilled = getValueSelected(hmFamilySelected, listFamily).isNotEmpty()
        isFamilyMedicalHistoryValid.value = anyFamilyGeneralFilled
        // Reads the cancer flag too, so the combined flag stays false until the cancer list also
        // has a tick.
        isFamilyHistoryValid.value =
            isFamilyMedicalHistoryValid.value && isFamilyCancerMedicalHistoryValid.value
    }

    // Cancer History ==============================================

    private var listCancer: List<DiagnosticsTagUI> = emptyList()
    var hmCancerSelected = mutableStateMapOf<String, Boolean>()

    private val familyCancerHistoryDefaultAnswer: MutableStateFlow<DiagnosticsTagUI?> =
        MutableStateFlow(null)
    private val isFamilyCancerMedicalHistoryValid: MutableStateFlow<Boolean> = MutableStateFlow(false)


    fun updateHmCancer(
        listTagUi: List<DiagnosticsTagUI>,
        listSelected: List<DiagnosticsItem>,
    ) {
        this.listCancer = listTagUi
        hmCancerSelected = convertListToSnapshotStateMap(
            listTagUi,
            listSelected,
        )
        updateFamilyCancerMedicalHistoryValidity()
    }


    /**
     * Applies the same default-versus-other rule, using the cancer list's own default tag.
     */
    fun setCancerSelected(item: DiagnosticsTagUI, value: Boolean) {
        if (familyCancerHistoryDefaultAnswer.value == null) {
            familyCancerHistoryDefaultAnswer.value = listCancer.firstOrNull {
                it.categoryDefault == true
            }
        }
        if (item.categoryDefault == true) {
            hmCancerSelected.forEach {
                hmCancerSelected[it.key] = false
            }
        } else if (item.categoryDefault == false && hmCancerSelected[familyCancerHistoryDefaultAnswer.value?.id] == true) {
            familyCancerHistoryDefaultAnswer.value?.let {
                hmCancerSelected[it.id] = false
            }
        }
        hmCancerSelected[item.id] = value
        updateFamilyCancerMedicalHistoryValidity()
    }

    fun getListCancerSelected(): List<DiagnosticsTagUI> {
        return getValueSelected(hmCancerSelected, listCancer)
    }

    private fun updateFamilyCancerMedicalHistoryValidity() {
        val anyFamilyGeneralFilled = getValueSelected(hmCancerSelected, listCancer).isNotEmpty()
        isFamilyCancerMedicalHistoryValid.value = anyFamilyGeneralFilled
        // Recomputed here as well, so a change on either list updates the combined flag.
        isFamilyHistoryValid.value =
            isFamilyMedicalHistoryValid.value && isFamilyCancerMedicalHistoryValid.value
    }

    /**
     * Used for all three lists with whichever map is passed in. Ids that are ticked in the map but
     * absent from listValue produce nothing.
     */
    private fun getValueSelected(
        hmFamilySelected: SnapshotStateMap<String, Boolean>,
        listValue: List<DiagnosticsTagUI>,
    ): List<DiagnosticsTagUI> {
        val selectedQuestionIds = hmFamilySelected.filterValues { it }.keys
        return listValue.filter { selectedQuestionIds.contains(it.id) }
    }

    /**
     * Every tag gets a key, set to true only when some selected item shares its id, and selected
     * items with no matching tag are dropped. Copying the result into a mutableStateMapOf lets
     * Compose observe later writes.
     */
    private fun convertListToSnapshotStateMap(
        listTagUi: List<DiagnosticsTagUI>,
        listSelected: List<DiagnosticsItem>,
    ): SnapshotStateMap<String, Boolean> {
        val map = listTagUi.associate { item ->
            item.id to listSelected.any { selectedItem ->
                selectedItem.id == item.id
            }
        }
        val snapshotMap = mutableStateMapOf<String, Boolean>()
        snapshotMap.putAll(map)
        return snapshotMap
    }
}
