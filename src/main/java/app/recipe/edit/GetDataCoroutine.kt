package app.recipe.edit

import androidx.lifecycle.viewModelScope
import app.usecase.OrderById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun RecipeEditViewModel.getData(recipeId :Int):Unit{

    viewModelScope.launch {
        // Both flags are cleared once the call returns, so on failure they do not depend on whether
        // handleFailure resets them.
        mutableProgress.value = true
        mutableLoading.value= true
        val result = withContext(Dispatchers.IO){
             recipeEditUseCase(OrderById.Params(recipeId))
        }
        mutableProgress.value = false
        mutableLoading.value= false
        result.fold({ failure->handleFailure(failure)},{
                     response ->
                mutableProgress.value = false
                mutableLoading.value= false
                when {
                    // A recipe is published only when success is true and statusCode is 0. Any
                    // other response leaves it unchanged.
                    response.success && response.statusCode==0-> {
                        mutableRecipe.value = response
                    }
                }

        })
    }
}
