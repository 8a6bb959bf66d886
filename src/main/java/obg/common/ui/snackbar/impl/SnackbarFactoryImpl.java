/*
 * Gives the empty SnackbarFactory interface a concrete class that adds no members.
 */
package obg.common.ui.snackbar.impl;

import obg.common.ui.snackbar.SnackbarFactory;

public class SnackbarFactoryImpl implements SnackbarFactory {
}
