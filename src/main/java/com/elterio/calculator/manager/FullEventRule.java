/*
 * Event rule that, when run by the manager, reads the stored launch count and whether the
 * TRIGO_FUNCTION and ANGULAR_CHANGED flags are set.
 */
package com.elterio.calculator.manager;

final class FullEventRule implements EventHandler {
    @Override
    public void handle(EventManager manager, PromptCallback promptCallback) {
        int launches = manager.getCount(EventManager.StandardEvent.LAUNCH_COUNT);
        boolean afterTrigo = manager.isEventSet(EventManager.StandardEvent.TRIGO_FUNCTION);
        boolean afterAngleUnits = manager.isEventSet(EventManager.StandardEvent.ANGULAR_CHANGED);
    }
}
