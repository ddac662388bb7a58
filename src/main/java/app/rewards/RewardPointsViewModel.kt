package app.rewards

import app.ui.BaseViewModel
import app.usecase.GetRewardPoints

/** Bound in Koin (as CommonViewModel in AppModule) with the reward-points use case; no screen reads it yet. */
class RewardPointsViewModel(private val getRewardPoints: GetRewardPoints) : BaseViewModel()
