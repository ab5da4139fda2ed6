package app.navigation

/**
 * The navigation-level tracker as the screens hold it; navlevel.NavigationLevelManager is the one
 * that keeps the levels.
 */
interface ContentRenderer
