package obg.common.ui.snackbar;

/**
 * The common UI's snackbar factory, as the module provides it.
 */
public interface SnackbarFactory {
}
