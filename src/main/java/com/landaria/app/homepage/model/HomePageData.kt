/*
 * Home page payload that pairs the entries of this package's Function class with the module list.
 */
package com.landaria.app.homepage.model

data class HomePageData (val function: List<Function>, val modules: List<Module>)
