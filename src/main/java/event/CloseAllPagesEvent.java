package event;

/**
 * Asks every open quote/trade page to close itself; receiving the type is the whole signal.
 */
public class CloseAllPagesEvent {
}
