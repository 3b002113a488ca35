/*
 * An event class carrying a nullable, reassignable detailsId string.
 */
package com.landaria.app.destination.event

class ThemeDetailsRecommendationItemClickEvent(var detailsId: String?)
