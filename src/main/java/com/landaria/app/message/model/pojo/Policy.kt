package com.landaria.app.message.model.pojo

/**
 * Part of a hotel's details (no members read).
 */
class Policy
