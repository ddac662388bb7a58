package intro

import app.dao.IntroDao
import app.ui.BaseViewModel

/** The intro slides' view model; IntroDataLoader records through [introDao] that they were shown. */
class IntroViewModel(val introDao: IntroDao) : BaseViewModel()
