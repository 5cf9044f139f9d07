package welderex.hub;

public interface ToggleListener2 {
    void onToggled(boolean enabled);
}
