package obg.common.core.rules;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A rule as the rules tracker loads it by name from the package obg.common.core.rules. */
public class CountingRule implements Rule {

    public static final List<String> calls = new CopyOnWriteArrayList<>();

    @Override
    public void init(Map<String, String> globals) {
        calls.add("init " + globals);
    }

    @Override
    public void onEvent(String event, Map<String, String> parameters) {
        calls.add(event + " " + parameters);
    }

    @Override
    public void destroy() {
        calls.add("destroy");
    }
}
