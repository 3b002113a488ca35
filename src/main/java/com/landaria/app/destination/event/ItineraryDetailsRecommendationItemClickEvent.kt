package com.landaria.app.destination.event

/**
 * 行程详情页中点击了推荐行程；detailsId 为该行程的 id（可能为 null）
 */
class ItineraryDetailsRecommendationItemClickEvent(var detailsId: String?)
