/*
 * Serves fixed, in-memory health plan data through the HealthPlanRepository interface, building
 * fresh objects on every call. Plan lists come from two private builders, one per category, which
 * generateMockHealthPlans either picks between or merges and sorts by id. Plan details are
 * assembled by generateMockHealthPlanDetail from three helpers (about, plan of action, tests) plus
 * a fixed price and a random id. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsAbout
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsPlanOfAction
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsTestEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsTests
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanIncludedEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanPlanActionEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanPriceEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanTestPreRequisiteEntity
import java.math.BigDecimal

/**
 * Receives a HealthPlanDataSource through its constructor and exposes it as a public property,
 * while every plan it returns is built from literals inside this class.
 */
class MockHealthPlanRepository(val healthPlanDataSource: HealthPlanDataSource) : HealthPlanRepository {

    /**
     * Reads always yield true and the setter discards its argument, so the announcement flag never
     * changes.
     */
    override var showHealthPlanAnnouncement: Boolean
        get() = true
        set(isAlreadyShown) {}

    /**
     * Matches planCategory exactly and case-sensitively: "diet" returns the four diet plans and
     * "fitness" the two fitness plans, each in declared order. Any other value, such as "Diet" or
     * "all", falls through to the merged list.
     */
    override fun generateMockHealthPlans(planCategory: String): List<HealthPlanEntity> {
        if (planCategory == "diet") {
            return generateMockHealthPlansListForDiet()
        } else if (planCategory == "fitness") {
            return generateMockHealthPlansListForFitness()
        }
        // Concatenation puts the diet plans first, then sorting by id interleaves them lexically:
        // abc123, abc123f, def345, ghi567, ghi567f, jkl789. A string sorts before any longer
        // string it prefixes, which is why abc123 comes before abc123f. sortedBy returns a new
        // list.
        val allPlans = generateMockHealthPlansListForDiet() +
            generateMockHealthPlansListForFitness()
        return allPlans.sortedBy { it.id }
    }

    /**
     * Builds a new list on each call, so callers never share instances. The four ids are distinct
     * from each other and from the fitness ids, so the merged sort has no ties.
     */
    private fun generateMockHealthPlansListForDiet(): List<HealthPlanEntity> {
        return listOf(
            HealthPlanEntity(
                "abc123",
                "https://st.focusedcollection.com/19002158/i/650/focused_223951450-stock-photo-portrait-smiling-woman-eating-fruit.jpg",
                listOf("BESTSELLER"),
                "Healthy Heart lifestyle Plan",
                242,
                12,
                BigDecimal(320000)
            ),
            HealthPlanEntity(
                "def345",
                "https://st.focusedcollection.com/19002158/i/650/focused_223951450-stock-photo-portrait-smiling-woman-eating-fruit.jpg",
                emptyList(),
                "Inner Strength and Mindfulness Regime",
                0,
                6,
                BigDecimal(120000)
            ),
            HealthPlanEntity(
                "ghi567",
                "https://st.focusedcollection.com/19002158/i/650/focused_223951450-stock-photo-portrait-smiling-woman-eating-fruit.jpg",
                listOf("BESTSELLER"),
                "Low Cholesterol Diet plan for Beginners",
                135,
                9,
                BigDecimal(240000)
            ),
            HealthPlanEntity(
                "jkl789",
                "https://st.focusedcollection.com/19002158/i/650/focused_223951450-stock-photo-portrait-smiling-woman-eating-fruit.jpg",
                listOf("BESTSELLER"),
                "Healthy Eating Plan",
                0,
                3,
                BigDecimal(120000)
            )
        )
    }

    /**
     * Each fitness id is a diet id with an f suffix. The titles and numeric values repeat the
     * matching diet entries, and only the id and image differ.
     */
    private fun generateMockHealthPlansListForFitness(): List<HealthPlanEntity> {
        return listOf(
            HealthPlanEntity(
                "abc123f",
                "https://img.freepik.com/free-photo/young-adult-enjoying-yoga-nature_23-2149573195.jpg?w=740&t=st=1664759752~exp=1664760352~hmac=37b2c58735d5dccdd3e37bb65ee29cb607b712b4c10a56cef129cd48e06ca6fd",
                listOf("BESTSELLER"),
                "Healthy Heart lifestyle Plan",
                242,
                12,
                BigDecimal(320000)
            ),
            HealthPlanEntity(
                "ghi567f",
                "https://img.freepik.com/free-photo/young-adult-enjoying-yoga-nature_23-2149573195.jpg?w=740&t=st=1664759752~exp=1664760352~hmac=37b2c58735d5dccdd3e37bb65ee29cb607b712b4c10a56cef129cd48e06ca6fd",
                listOf("BESTSELLER"),
                "Low Cholesterol Diet plan for Beginners",
                135,
                9,
                BigDecimal(240000)
            )
        )
    }


    /**
     * testSize only sets how many test entries are generated. Apart from the id, every field is
     * fixed text or a fixed number, and the three sections are fully built before the entity is
     * constructed.
     */
    override fun generateMockHealthPlanDetail(testSize: Int): HealthPlanDetailsEntity {
        val about = generateAbout()
        val planOfAction = generateActions()
        val healthPlanDetailsTests = generateTests(testSize)
        // Math.random returns a double in the range 0.0 inclusive to 1.0 exclusive, so the id is
        // that number's decimal text and almost certainly differs on every call. The same details
        // can't be produced again by id.
        val id = Math.random().toString()
        val pricing = HealthPlanPriceEntity(BigDecimal(100000),BigDecimal(80000))
        return HealthPlanDetailsEntity(
            id,
            "https://www.gebauer.com/hubfs/healthcare-technology.jpg",
            "Healthy Heart Wellness lifestyle Plan",
            pricing,
            listOf("Best Seller"),
            12,
            about,
            planOfAction,
            healthPlanDetailsTests
        )
    }

    /**
     * Produces size test entries that differ only in their numbered title. They share the
     * description, image, highlights and prerequisites.
     */
    private fun generateTests(size: Int): HealthPlanDetailsTests {
        val highlights = listOf(
            "Blood glucose fasting",
            "Complete hemogram",
            "CPC quantitative, serum",
            "Complete hemogram type A",
            "Complete hemogram type B"
        )
        // Both this list and highlights are created once per call, and the same instances are
        // passed to every test entity. As a result, all tests in one result share one highlights
        // list and one prerequisites list.
        val preRequisite = listOf(
            HealthPlanTestPreRequisiteEntity(
                "Reporting time", "72 hours"
            ),
            HealthPlanTestPreRequisiteEntity(
                "Fasting time", "12 hours"
            )

        )
        val tests = mutableListOf<HealthPlanDetailsTestEntity>()
        // The pre-increment inside the title both advances the loop and numbers entries from 1, so
        // size 3 gives panels 1, 2 and 3. A size of zero or below skips the loop and yields an
        // empty test list.
        var count = 0
        while (count < size){
            tests.add(HealthPlanDetailsTestEntity("Fully body wellness panel ${++count}", "The earlier an illness is identified, the more probable it is to be treated or controlled successfully. You may be able to prevent or delay illness-related issues if you treat a condition early. Some of the health screening tests your doctor may advise you to take regularly include: Screening tests are used to detect health issues before symptoms develop and Diagnostic tests.", "https://www.gebauer.com/hubfs/healthcare-technology.jpg", highlights, preRequisite))
        }

        // The mutable list is handed over directly, not copied here.
        return HealthPlanDetailsTests(tests)
    }

    /**
     * Returns five two-week blocks in the order added, from Week 1 & 2 through Week 9 & 10. The
     * last three blocks carry identical item lists.
     */
    private fun generateActions(): HealthPlanDetailsPlanOfAction {
        val weeks = mutableListOf<HealthPlanPlanActionEntity>()
        weeks.add(
            HealthPlanPlanActionEntity(
                "Week 1 & 2", listOf(
                    "High Protein Diet",
                    "Physical Body Assessment Plan",
                    "Customization High Protein Diet",
                    "Physical Body Assessment Plan",
                    "Customization Activate activity tracking",
                    "1:1 guided session with Health Coach",
                    "Healthy Life Panel Test",
                    "1:1 guided session with Health Coach",
                    "Healthy Life Panel Test"
                )
            )
        )
        weeks.add(
            HealthPlanPlanActionEntity(
                "Week 3 & 4", listOf(
                    "Meal Plan Relaxation techniques",
                    "Strength Training",
                    "1:1 guided session with Nutritionist"
                )
            )
        )
        weeks.add(
            HealthPlanPlanActionEntity(
                "Week 5 & 6", listOf(
                    "Meal Plan Guided video on Adherence",
                    "Cardio + Strength Training",
                    "1:1 session with Health Coach"
                )
            )
        )
        weeks.add(
            HealthPlanPlanActionEntity(
                "Week 7 & 8", listOf(
                    "Meal Plan Guided video on Adherence",
                    "Cardio + Strength Training",
                    "1:1 session with Health Coach"
                )
            )
        )
        weeks.add(
            HealthPlanPlanActionEntity(
                "Week 9 & 10", listOf(
                    "Meal Plan Guided video on Adherence",
                    "Cardio + Strength Training",
                    "1:1 session with Health Coach"
                )
            )
        )
        return HealthPlanDetailsPlanOfAction(weeks)
    }

    /**
     * Builds six included items that all share one icon URL and differ only in their text, kept in
     * insertion order.
     */
    private fun generateAbout(): HealthPlanDetailsAbout {
        val included = mutableListOf<HealthPlanIncludedEntity>()
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "Personalised and balanced meal plan"
            )
        )
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "Health screening tests to measure progress"
            )
        )
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "1:1 sessions with nutritionist and GP"
            )
        )
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "Supplements to boost immunity"
            )
        )
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "Daily action progress"
            )
        )
        included.add(
            HealthPlanIncludedEntity(
                "https://uxwing.com/wp-content/themes/uxwing/download/hand-gestures/good-icon.png",
                "Customized workout plan"
            )
        )
        // Passed in order: a fixed description, the six included items, and a list of three short
        // phrases.
        return HealthPlanDetailsAbout(
            "Easy clean-eating meal plan to keep your heart healthy and help you get back on track with healthy habits. Active work-plan with customizations basis your lifestyle patterns.",
            included,
            listOf(
                "Reduce cholesterol level",
                "Maintain ideal body weight",
                "Reduce anxiety and stress 2X"
            )
        )
    }

    override suspend fun getHealthPlans(planCategory: String): List<HealthPlanEntity> {
        TODO("Not yet implemented")
    }

    override suspend fun getHealthPlanDetails(id: String): HealthPlanDetailsEntity {
        TODO("Not yet implemented")
    }


}
