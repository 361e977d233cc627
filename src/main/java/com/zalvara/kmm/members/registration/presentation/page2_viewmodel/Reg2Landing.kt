package com.zalvara.kmm.members.registration.presentation.page2_viewmodel

/** The page of the second registration step that a member lands on. */
enum class Reg2Landing { Page1, Page2, Page3 }
