package com.zalvara.kmm.members.registration_redesign.presentation.page2_redesign

/**
 * The page of the redesigned second registration step that a member lands on: one for each step the redesign reports
 * reaching (RegRedesignPage's Page2x0 to Page2x4, in that order).
 */
enum class Reg2RedesignLanding { Page1, Page2, Page3, Page4, Page5 }
