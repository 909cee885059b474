package unnamed;

/** EventBus event about the media shown by PurePlayerView. */
public class MediaEvent {
}
