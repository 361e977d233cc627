package com.zalvara.kmm.members.registration.data.registration.repository

/** The second registration step's pages whose visit is timed and reported. */
enum class RegPage { Page2x0, Page2x1, Page2x2 }
