package com.landavo.base.app.event;

/**
 * Posted after the app language has changed (an OnLanguageEvent screens subscribe to).
 */
public class LanguageEvent extends OnLanguageEvent {
}
