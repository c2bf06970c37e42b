package app.home;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel scope of the Habits tab (DashboardFragment); the tab keeps its data in ActionAdapter,
 * so this holds no state.
 */
public class DashboardViewModel extends ViewModel {
}
