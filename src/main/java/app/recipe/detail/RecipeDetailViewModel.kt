/*
 * Loads a recipe's detail and the user profile and exposes them to the UI as LiveData, along with
 * a loading flag and an ingredient list. The profile request starts when the view model is
 * created. The detail and favorite requests run on Dispatchers.IO inside viewModelScope, and
 * failures are passed to handleFailure.
 */
package app.recipe.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.BaseResponse
import app.domain.result.RecipeDetailResponse
import app.model.UserProfile
import app.pipeline.Repository
import app.ui.BaseViewModel
import app.ingredient.IngredientItem
import app.ui.ListItem
import app.usecase.ClearById
import app.usecase.LoadAt
import app.usecase.RatingUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeDetailViewModel(
  private val recipeDetailUseCase: ClearById,
  private val recipeFavoriteUseCase: RatingUpdate,
  internal val recipeDeleteUseCase: LoadAt,
  internal val repository: Repository
) : BaseViewModel() {

  private val _detail = MutableLiveData<RecipeDetailResponse.RecipeDetail>()
  val detail: LiveData<RecipeDetailResponse.RecipeDetail> = _detail

  private val _loading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = _loading

  private val _ingredients = MutableLiveData<List<ListItem>>()
  val ingredients: LiveData<List<ListItem>> = _ingredients

  private val _generateInfo = MutableLiveData<UserProfile>()
  val generateInfo: LiveData<UserProfile> = _generateInfo
  /**
   * mutableSummary and summary refer to the same LiveData as generateInfo, so a write through
   * mutableSummary reaches observers of all three.
   */
  internal val mutableSummary = _generateInfo
  val summary: LiveData<UserProfile> = _generateInfo

  private val _favorite = MutableLiveData<BaseResponse>()
  val favorite: LiveData<BaseResponse> = _favorite
  internal val mutableFavorite = _favorite

  init {
    viewModelScope.launch {
      repository.getUserProfile().handle(::handleFailure) {
        _generateInfo.value = it
      }
    }
  }

  fun recipeDetail(recipeId: Int) = viewModelScope.launch {
    _loading.value = true
    // The also block clears the loading flag before handle runs, so loading ends after a failure
    // as well as after a success.
    withContext(Dispatchers.IO) {
      recipeDetailUseCase.repository.getRecipeDetail(recipeId)
    }.also { _loading.value = false }.handle(::handleFailure) {
      _loading.value = false
      // A response whose success is false leaves detail and ingredients unchanged.
      if (it.success) {
        val recipeDetail = it.data
        _detail.value = recipeDetail
        // Ingredients are published only when rating is 1 and there is at least one photo;
        // otherwise the previous list stays. Each photo becomes one IngredientItem, with a null
        // note turned into an empty string, so three photos give three rows.
        if (recipeDetail.rating == 1 && recipeDetail.photos.isNotEmpty()) {
          val items = mutableListOf<ListItem>()
          recipeDetail.photos.map { item ->
            items.add(
              IngredientItem(item.id,
                item.name,
                item.quantity,
                item.unit,
                item.description,
                item.note?: "",
                item.calories,
                item.protein,
                item.fat,
                item.carbs,
                item.fiber
              )
            )
          }
          _ingredients.value = items
        }
      }
    }
  }

  /**
   * Delegates directly to recipeIsFavorite.
   */
  fun setFavorite(recipeId: Int, isFavorite: Boolean) = recipeIsFavorite(recipeId, isFavorite)

  /**
   * The boolean is sent to the repository as 1 for true and 0 for false.
   */
  fun recipeIsFavorite(recipeId: Int, isFavorite: Boolean) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
      recipeFavoriteUseCase.repository.setRecipeFavorite(recipeId, if (isFavorite) 1 else 0)
    }.handle(::handleFailure) {
    }
  }
}
