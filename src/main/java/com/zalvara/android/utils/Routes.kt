/*
 * Groups route interfaces by area, and each one shares the single setScreen call from the base.
 */
package com.zalvara.android.utils

interface Routes{

    interface IBaseRoutes {
        fun setScreen()
    }

    interface IChatRoutes: IBaseRoutes

    interface IInviteRoutes: IBaseRoutes

    interface IMatchesRoutes: IBaseRoutes

    interface IDashboardRoutes: IBaseRoutes
}
