package app.recipe.insert

/** The recipe form's view model (cover upload, insert, update) under the name the form uses. */
typealias RecipeInsertViewModel = RecipeFormViewModel
