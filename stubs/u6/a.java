// Stand-in for the vision-AI service's result listener.
package u6;

public interface a {
    void onResult(boolean success, String msg, Object data);
}
