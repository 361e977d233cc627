package view.wrapper

/** Something that holds a view (ViewWrapper). */
interface ViewHolder
