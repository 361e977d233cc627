/*
 * Marks a ContentSource type for the commerce API and adds no members of its own.
 */
package app.commerce.api

import data.list.ContentSource

public interface DatabaseProvider : ContentSource
