package app.info

import app.ui.BaseViewModel

/** Bound in Koin; no screen reads it yet. */
class InfoViewModel : BaseViewModel()
