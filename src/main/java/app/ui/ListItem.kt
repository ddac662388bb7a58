package app.ui

/** A row of a [BaseAdapter] list; each row type implements it. */
interface ListItem
