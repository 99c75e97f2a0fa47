package event;

/**
 * Posted when a share channel was chosen in the share sheet.
 */
public class ShareEvent {
}
