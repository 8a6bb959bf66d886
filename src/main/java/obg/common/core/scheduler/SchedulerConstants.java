/*
 * A final class whose body declares no members.
 */
package obg.common.core.scheduler;

public final class SchedulerConstants {
}
