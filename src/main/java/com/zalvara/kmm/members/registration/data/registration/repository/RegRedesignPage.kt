package com.zalvara.kmm.members.registration.data.registration.repository

/** The redesigned registration's page 2 steps whose reaching the app reports (2.0 to 2.4, and 2.3 case B). */
enum class RegRedesignPage { Page2x0, Page2x1, Page2x2, Page2x3, Page2x4, Page2x3B }
