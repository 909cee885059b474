package unnamed;

/** EventBus event about PurePlayerView's player. */
public class PlayerEvent {
}
