package com.evvitix.helpers.notificationcreator

/** No notification creator handles the notification's type. */
class CreatorNotFoundException(type: String) : NoSuchElementException("No notification creator for type $type")
