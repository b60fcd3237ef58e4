/*
 * Hosts the handwriting calculator. A MathWidgetApi view takes the ink and reports back through
 * the listener interfaces this activity implements, while the toolbar, angle-unit, rating, banner
 * and event managers react to those callbacks. onCreate wires the listeners and starts an
 * AssetInstaller. Only onInstallFinished loads the widget's native library and resources and
 * applies the stored preferences; onSharedPreferenceChanged later reapplies them one key at a
 * time. onResume counts a launch and may show the rating prompt, but skips this when
 * returningFromActivity shows the resume follows a screen started for result. Menu choices open
 * dialogs on tablets and activities on phones.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evtatec.atk.maw.CharacterLimitListener;
import com.evtatec.atk.maw.EraseListener;
import com.evtatec.atk.maw.InputListener;
import com.evtatec.atk.maw.MathWidgetApi;
import com.evtatec.atk.maw.MathWidgetInspector;
import com.evtatec.atk.maw.ResultListener;
import com.evtatec.atk.maw.ToggleListener;
import com.evtatec.atk.maw.TrigonometryListener;
import com.evtatec.atk.maw.UndoStateListener;
import com.evtatec.atk.maw.result.ResultSymbol;
import com.elterio.calculator.R;
import com.elterio.calculator.manager.ActionButtonsManager;
import com.elterio.calculator.manager.AngleUnitActionsManager;
import com.elterio.calculator.manager.AngleUnitActionsManager.AngleUnit;
import com.elterio.calculator.manager.BannersListener;
import com.elterio.calculator.manager.BannersManager;
import com.elterio.calculator.manager.EventDispatcher;
import com.elterio.calculator.manager.EventManager;
import com.elterio.calculator.manager.OnActionClickListener;
import com.elterio.calculator.manager.OnAngleUnitChangedListener;
import com.elterio.calculator.manager.PromptCallback;
import com.elterio.calculator.manager.RateManager;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.ClearButtonEvents;
import com.elterio.calculator.manager.localytics.event.EraseGestureEvents;
import com.elterio.calculator.manager.localytics.event.LimitCharacterReached;
import com.elterio.calculator.manager.localytics.event.MenuItemEvents;
import com.elterio.calculator.manager.localytics.event.ModeEvents;
import com.elterio.calculator.setup.AssetInstaller;
import com.elterio.calculator.setup.InstallListener;
import com.elterio.calculator.setup.ModelPathProvider;
import com.elterio.calculator.dialog.AboutDialog;
import com.elterio.calculator.dialog.NewsDialog;
import com.elterio.calculator.dialog.TutorialDialog;
import com.elterio.calculator.dialog.WhatsNewDialog;

import java.io.File;
import java.util.List;

public class MainActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener, ToggleListener,
        ResultListener, EraseListener, CharacterLimitListener, InputListener, TrigonometryListener, UndoStateListener,
        InstallListener, OnAngleUnitChangedListener, OnActionClickListener, BannersListener, PromptCallback {

    /**
     * Maps menu item ids to the tracker event sent after onOptionsItemSelected handles them. Ids
     * with no entry, such as share and what's new, are not tracked.
     */
    private static final SparseArray<EventAttributes> menuEvents = new SparseArray<EventAttributes>();
    /**
     * Resource files passed to mathWidget.loadResources once the assets are installed.
     */
    private static final String[] modelFiles = {"equation-ak.res", "equation-grm-calculator.res"};
    private String nativeLibDir;
    private String filesPath;
    /**
     * The last share task started. It is kept so that a second share tap while it runs does not
     * start another, and so that onSaveInstanceState can cancel it.
     */
    private GridBitmapCacheTask shareTask;
    private View setupView;

    MathWidgetApi mathWidget;
    final BitmapLoader bitmapLoader = new BitmapLoader();
    private ActionButtonsManager toolbarManager;
    private AngleUnitActionsManager angleUnitActions;
    LocalyticsTracker localyticsTracker;
    private EventDispatcher resultManager;
    private RateManager rateMeManager;
    private EventManager eventManager;
    private BannersManager bannerManager;
    private SharedPreferences preferences;
    /**
     * Set by onBannersReady and cleared when the news item is chosen. It decides whether
     * onCreateOptionsMenu puts the news item in the action bar.
     */
    private boolean newsAvailable;
    /**
     * Captured in onCreateOptionsMenu, so it stays null until the menu exists; every use checks
     * for null.
     */
    private MenuItem shareMenuItem;

    static {
        menuEvents.put(R.id.menu_news, MenuItemEvents.Item.NOTIFICATIONS);
        menuEvents.put(R.id.menu_help, MenuItemEvents.Item.TUTORIAL);
        menuEvents.put(R.id.menu_settings, MenuItemEvents.Item.SETTINGS);
        menuEvents.put(R.id.menu_about, MenuItemEvents.Item.ABOUT);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        setContentView(R.layout.activity_main);
        bannerManager = new BannersManager(this, this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Registered here and unregistered in onDestroy, so preference edits reach
        // onSharedPreferenceChanged for the whole life of this activity.
        preferences.registerOnSharedPreferenceChangeListener(this);
        eventManager = new EventManager(this, this);
        localyticsTracker = new LocalyticsTracker(getApplicationContext());
        // The dispatcher gets both the event manager and the tracker; onResultShown feeds it each
        // result.
        resultManager = new EventDispatcher(eventManager, localyticsTracker);
        //calculator
        mathWidget = (MathWidgetApi) findViewById(R.id.mathWidgetView);
        mathWidget.setToggleListener(this);
        mathWidget.setEraseListener(this);
        mathWidget.setResultListener(this);
        mathWidget.setUndoStateListener(this);
        mathWidget.setTrigonometryListener(this);
        mathWidget.setCharacterLimitListener(this);
        mathWidget.setInputListener(this);
        // Deprecated calls such as setBackgroundDrawable and getColor(int) are why onCreate
        // suppresses deprecation warnings.
        mathWidget.setBackgroundDrawable(null);
        final int writingColor = getResources().getColor(R.color.writing_color);
        final int resultColor = getResources().getColor(R.color.result_color);
        final int penWidth = getResources().getDimensionPixelSize(R.dimen.ink_thickness);
        // set color
        mathWidget.setWritingColor(writingColor);
        // Recognized ink uses the same colour as writing, so only results get a colour of their
        // own.
        mathWidget.setRecognizedColor(writingColor);
        mathWidget.setResultColor(resultColor);
        // change ink thickness
        mathWidget.setInkThickness(penWidth);
        //action bar
        toolbarManager = new ActionButtonsManager(this, getWindow().getDecorView(), this);
        // onInstallFinished creates this manager again and reads the angle unit from the new
        // instance.
        angleUnitActions = new AngleUnitActionsManager(this, findViewById(R.id.calculator_actionbar), this);
        rateMeManager = new RateManager(this, localyticsTracker);
        // When the displayRateMe resource is false the manager is disabled, but onResume still
        // calls onLaunch and shouldPrompt on it.
        if (!getResources().getBoolean(R.bool.displayRateMe)) {
            rateMeManager.disable();
        }
        // Directory handed to mathWidget.setResourcePath after installation. For example, a files
        // dir of /data/app/files gives /data/app/files/Calculator.
        filesPath = getFilesDir().getPath() + File.separator + "Calculator";
        nativeLibDir = getApplicationContext().getApplicationInfo().nativeLibraryDir;
        // The installer reports back through onInstallStarted and onInstallFinished. The widget
        // gets no resources until the latter runs.
        final AssetInstaller installer = new AssetInstaller(this, this);
        installer.setPriority(1);
        installer.start();

        // Banner fetching starts only when the displayBanners resource is true; onBannersReady
        // later turns on the news item.
        if (getResources().getBoolean(R.bool.displayBanners)) {
            bannerManager.startBannersService();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        localyticsTracker.startSession();
        // onActivityResult sets this flag and runs before onResume; onPause clears it. Coming back
        // from any screen started with startActivityForResult therefore neither counts as a launch
        // nor shows the rating prompt.
        if (!returningFromActivity) {
            // The count goes up before runRules, so the rules see this launch included.
            eventManager.incrementCount(EventManager.StandardEvent.LAUNCH_COUNT);
            eventManager.runRules();
            rateMeManager.onLaunch();
            bannerManager.refreshIfStale();
            final boolean shouldPrompt = rateMeManager.shouldPrompt();
            if (shouldPrompt) {
                rateMeManager.showPrompt();
            }
        }
    }

    @Override
    protected void onPause() {
        localyticsTracker.refreshSession();
        // Cleared on every pause, so only the resume that directly follows onActivityResult is
        // skipped.
        returningFromActivity = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the widget, the banner manager and the preference listener, undoing what
        // onCreate set up.
        if (mathWidget != null) {
            mathWidget.release(this);
        }
        bannerManager.release();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * True only between onActivityResult and the next onPause.
     */
    private boolean returningFromActivity = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returningFromActivity = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shareTask != null) {
            // A running share task is asked to stop without interrupting it, through
            // cancel(false). A finished or pending task is left alone.
            if (shareTask.getStatus() == AsyncTask.Status.RUNNING) {
                shareTask.cancel(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        final MenuItem newsShareMenuItem = menu.findItem(R.id.menu_news);
        // The news item sits in the action bar only while newsAvailable is true and otherwise
        // stays in the overflow. onBannersReady and the news handler call invalidateOptionsMenu so
        // that this method runs again.
        newsShareMenuItem.setShowAsAction(newsAvailable ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
        shareMenuItem = menu.findItem(R.id.menu_share);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.menu_share: {
                // Formatted from four string resources: the app name, platform, url and hashtag.
                final String shareText = getString(R.string.share_text, getString(R.string.app_name), getString(R.string.share_platform), getString(R.string.share_url), getString(R.string.share_hastag));
                // A new GridBitmapCacheTask starts only if none exists or the last one is not
                // running, so repeated taps while one runs do nothing.
                if (shareTask == null || !shareTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                   shareTask = (GridBitmapCacheTask) new GridBitmapCacheTask(this, new BitmapCacheCallback(this, shareText)).execute();
                }
                break;
            }
            case R.id.menu_settings: {
                final Intent settings = new Intent(getApplicationContext(), OptionsActivity.class);
                startActivityForResult(settings, 0);
                break;
            }
            case R.id.menu_news: {
                // Choosing news clears the flag and rebuilds the menu, which moves the item back
                // to the overflow.
                if (newsAvailable) {
                    newsAvailable = false;
                    invalidateOptionsMenu();
                }
                // The isTablet resource picks between a dialog shown in place and a separate
                // activity. About, what's new and the tutorial use the same split.
                final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                if (isTablet) {
                    new NewsDialog(this).show();
                } else {
                    final Intent banners = new Intent(getApplicationContext(), CalculatorBannersActivity.class);
                    startActivityForResult(banners, 0);
                }
                break;
            }
            case R.id.menu_help: {
                showTutorial(false);
                break;
            }
            case R.id.menu_about: {
                final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                if (isTablet) {
                    new AboutDialog(this).show();
                } else {
                    final Intent about = new Intent(getApplicationContext(), AboutActivity.class);
                    startActivityForResult(about, 0);
                }

                break;
            }
            case R.id.menu_whatsnew: {
                final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                if (isTablet) {
                    new WhatsNewDialog(this).show();
                } else {
                    final Intent news = new Intent(getApplicationContext(), WhatsNewActivity.class);
                    startActivityForResult(news, 0);
                }
                break;
            }
            default: {
                ret = super.onOptionsItemSelected(item);
                break;
            }
        }
        // Tracking runs after the switch, for handled and default cases alike; only ids present in
        // menuEvents are sent.
        final EventAttributes attributes = menuEvents.get(item.getItemId());
        if (attributes != null) {
            localyticsTracker.trackAttributedEvent(attributes);
        }
        return ret;
    }

    @Override
    public final void onInstallStarted() {
        // The setup view is looked up here and kept so onInstallFinished can hide it. If this call
        // never happened, the null check there skips the hide.
        setupView = findViewById(R.id.setupSubView);
        setupView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onInstallFinished() {
        if (setupView != null) {
            setupView.setVisibility(View.GONE);
        }
        // filesPath and nativeLibDir are set in onCreate before the installer starts. The null
        // checks skip a setting rather than fail.
        if (filesPath != null) {
            mathWidget.setResourcePath(filesPath);
        }
        // lib directory
        if (nativeLibDir != null) {
            mathWidget.loadNativeLibrary(nativeLibDir);
        }
        // load ressources
        mathWidget.loadResources(this, modelFiles, ModelPathProvider.get(), 4);
        //set angular mode
        angleUnitActions = new AngleUnitActionsManager(this, findViewById(R.id.calculator_actionbar), this);
        // The widget gets the stored angle unit: DEG maps to DEGREE, and anything else maps to
        // RADIAN.
        final AngleUnit angleUnit = angleUnitActions.getAngleUnit();
        mathWidget.applyAngleUnit(angleUnit == AngleUnit.DEG ? MathWidgetApi.AngleUnit.DEGREE : MathWidgetApi.AngleUnit.RADIAN);

        // The approximation preference is stored as a numeric string. Index 0 selects truncation
        // and any other index selects rounding, so "1" gives ROUNDING; a value that is not an
        // integer makes parseInt throw.
        final int roundingIndex = Integer.parseInt(preferences.getString(getString(R.string.pref_approximation_key), OptionsActivity.DEFAULT_APPROXIMATION));
        final MathWidgetApi.RoundingMode roundingMode = (roundingIndex == 0) ? MathWidgetApi.RoundingMode.TRUNCATION : MathWidgetApi.RoundingMode.ROUNDING;
        mathWidget.applyRoundingMode(roundingMode);
        // Automatic calculation defaults to on. When it is on, the widget beautifies, fontifies
        // and solves; when it is off, beautification is disabled.
        final boolean autoCalculate = preferences.getBoolean(getString(R.string.pref_automatic_calculation_key), true);
        final MathWidgetApi.RecognitionBeautification beautify = autoCalculate ? MathWidgetApi.RecognitionBeautification.BeautifyFontifyAndSolve : MathWidgetApi.RecognitionBeautification.BeautifyDisabled;
        mathWidget.applyBeautification(beautify);
        // Developer mode is off by default and drives both debug flags, through the
        // MathWidgetInspector interface the widget is cast to.
        final boolean devMode = preferences.getBoolean(getString(R.string.pref_dev_key), false);
        ((MathWidgetInspector) mathWidget).setDebugMode(devMode, devMode);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Nombre de decimals
        final String decimalsAffichages = preferences.getString(getString(R.string.pref_decimals_shown_key), getString(R.string.defaultDecimals));
        final int decimalsAffichage = Integer.parseInt(decimalsAffichages);
        // The widget gets one more than the stored decimal count, so a stored "2" becomes
        // setSolverOption(3).
        mathWidget.setSolverOption(decimalsAffichage + 1);
        // Palm rejection defaults to on and left-handed mode to off.
        final boolean palm = preferences.getBoolean(getString(R.string.pref_palm_key), true);
        mathWidget.setPalmRejection(palm);
        final boolean lefty = preferences.getBoolean(getString(R.string.pref_palm_lefthanded_key), false);
        mathWidget.setLeftHanded(lefty);
        final String font = preferences.getString(getString(R.string.pref_font_key), getString(R.string.pref_font_default));
        Typeface typeface = null;
        // Only names ending in .ttf are loaded from assets. If createFromAsset throws, or no such
        // name is stored, setTypeface receives null.
        if (font != null && font.endsWith(".ttf")) {
            try {
                typeface = Typeface.createFromAsset(getAssets(), font);
            } catch (final RuntimeException exception) {
                typeface = null;
            }

        }
        mathWidget.setTypeface(typeface);
    }

    @Override
    public final void onResultShown() {
        final int evaluationIndex = 0;
        // The result symbols go to resultManager under evaluation index 0 before the toolbar and
        // menu are updated.
        final List<ResultSymbol> result = ((MathWidgetInspector) mathWidget).getResultSymbols();
        resultManager.enqueue(result, evaluationIndex);
        final boolean isEmpty = result.isEmpty();
        // An empty result stops forcing the angle unit controls visible, as the clear action and
        // an empty calculate also do.
        if (isEmpty) {
            angleUnitActions.setForceVisible(false);
        }
        if (shareMenuItem != null) {
            // Sharing is re-enabled on every result; onNewInput() disables it again.
            shareMenuItem.setEnabled(true);
        }
        // Clear stays available only while the result has symbols.
        toolbarManager.setClearEnabled(!isEmpty);
        // The busy state that onActionClicked starts ends here, but only once the widget has
        // stopped solving.
        if (!mathWidget.isSolving()) {
            toolbarManager.stopBusy();
        }
    }

    @Override
    public final void onTrigonometryUsed(final boolean isVisible) {
        // The angle unit controls are forced visible while trigonometry is in use, and each such
        // use marks TRIGO_FUNCTION as seen.
        angleUnitActions.setForceVisible(isVisible);
        if (isVisible) {
            eventManager.setEventSeen(EventManager.StandardEvent.TRIGO_FUNCTION);
        }
    }

    @Override
    public final void onAngleUnitChanged(final AngleUnit angleUnit) {
        // Each switch is tracked and applied to the widget; any unit other than DEG is treated as
        // radians.
        if (angleUnit == AngleUnit.DEG) {
            localyticsTracker.trackAttributedEvent(ModeEvents.ModeChanged.DEG);
            mathWidget.applyAngleUnit(MathWidgetApi.AngleUnit.DEGREE);
        } else {
            localyticsTracker.trackAttributedEvent(ModeEvents.ModeChanged.RAD);
            mathWidget.applyAngleUnit(MathWidgetApi.AngleUnit.RADIAN);
        }
        eventManager.setEventSeen(EventManager.StandardEvent.ANGULAR_CHANGED);
    }

    @Override
    public final void onNewInput() {
        // The null check covers input that arrives before the menu is created.
        if (shareMenuItem != null) {
            shareMenuItem.setEnabled(false);
        }
    }

    @Override
    public final void onCharacterLimitReached() {
        localyticsTracker.trackSimpleEvent(LimitCharacterReached.REACHED);
    }

    @Override
    public final void onErased(final boolean isPartialErase) {
        // A partial erase and a full clear by gesture are tracked as separate ranges.
        localyticsTracker.trackAttributedEvent(isPartialErase ? EraseGestureEvents.Range.PARTIAL : EraseGestureEvents.Range.CLEAR_ALL);
    }

    /**
     * Undo/Redo/Clear buttons
     */
    @Override
    public final void onUndoStateChanged() {
        // The main and the alternate undo and redo controls both follow the widget's current undo
        // and redo state.
        final boolean undo = mathWidget.canUndo();
        final boolean redo = mathWidget.canRedo();
        toolbarManager.setUndoEnabledAlt(undo);
        toolbarManager.setUndoEnabled(undo);
        toolbarManager.setRedoEnabledAlt(redo);
        toolbarManager.setRedoEnabled(redo);
        // Uses the same mathWidget.isEmpty() test that Calculate uses for "nothing to calculate".
        toolbarManager.setClearEnabled(!mathWidget.isEmpty());
    }

    /**
     * @param prompt passed to the tutorial as its "skip" extra
     */
    private void showTutorial(final boolean prompt) {
        // On tablets the tutorial is a dialog that gets the skip flag through a bare Intent. On
        // phones it is an activity, and its return sets returningFromActivity.
        final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            final Intent extra = new Intent();
            extra.putExtra("skip", prompt);
            new TutorialDialog(this, extra).show();
        } else {
            final Intent tutorial = new Intent(getApplicationContext(), TutorialActivity.class);
            tutorial.putExtra("skip", prompt);
            startActivityForResult(tutorial, 0);
        }
    }

    @Override
    public final void onActionClicked(final int actionId) {
        switch (actionId) {
            case R.id.action_undo: {
                mathWidget.undo();
                break;
            }
            case R.id.action_redo: {
                mathWidget.redo();
                break;
            }
            case R.id.action_clear: {
                // Clear wipes the widget, is tracked, and stops forcing the angle unit controls
                // visible.
                mathWidget.clear(true);
                localyticsTracker.trackSimpleEvent(ClearButtonEvents.CLEAR);
                angleUnitActions.setForceVisible(false);
                break;
            }
            case R.id.action_calculate: {
                if (!mathWidget.isEmpty()) { //if has element to calculate
                    // The busy state ends in onResultShown() when the result arrives.
                    toolbarManager.startBusy();
                    mathWidget.calculate();
                } else {
                    // Calculating with nothing entered only hides the forced angle unit controls,
                    // and no busy state starts.
                    angleUnitActions.setForceVisible(false);
                }
                break;
            }
        }
    }

    @Override
    public final void onPrompt() {
        // The prompt callback opens the tutorial with its skip extra set to true, unlike the help
        // menu item, which passes false.
        showTutorial(true); //with skip
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // can factor redundant calls but let's just have them here for now
        if (key.equals(getString(R.string.pref_decimals_shown_key))) { // Decimals
            // Each branch rereads only the changed key and reapplies it with the same mapping that
            // onInstallFinished uses; any other key is ignored. Here a missing decimals value
            // reads as "0", giving setSolverOption(1).
            final String decimalsAffichages = sharedPreferences.getString(getString(R.string.pref_decimals_shown_key), "0");
            final int decimalsAffichage = Integer.parseInt(decimalsAffichages);
            mathWidget.setSolverOption(decimalsAffichage + 1);
        } else if (key.equals(getString(R.string.pref_approximation_key))) { //Rounding
            final int roundingIndex = Integer.parseInt(sharedPreferences.getString(getString(R.string.pref_approximation_key), OptionsActivity.DEFAULT_APPROXIMATION));
            final MathWidgetApi.RoundingMode roundingMode = (roundingIndex == 0) ? MathWidgetApi.RoundingMode.TRUNCATION : MathWidgetApi.RoundingMode.ROUNDING;
            mathWidget.applyRoundingMode(roundingMode);
        } else if (key.equals(getString(R.string.pref_automatic_calculation_key))) { //Beautify
            final boolean autoCalculate = preferences.getBoolean(getString(R.string.pref_automatic_calculation_key), true);
            final MathWidgetApi.RecognitionBeautification beautify = autoCalculate ? MathWidgetApi.RecognitionBeautification.BeautifyFontifyAndSolve : MathWidgetApi.RecognitionBeautification.BeautifyDisabled;
            mathWidget.applyBeautification(beautify);
        } else if (key.equals(getString(R.string.pref_palm_key))) {
            final boolean palm = sharedPreferences.getBoolean(getString(R.string.pref_palm_key), true);
            mathWidget.setPalmRejection(palm);
        } else if (key.equals(getString(R.string.pref_palm_lefthanded_key))) {
            final boolean lefty = sharedPreferences.getBoolean(getString(R.string.pref_palm_lefthanded_key), false);
            mathWidget.setLeftHanded(lefty);
        } else if (key.equals(getString(R.string.pref_dev_key))) {
            final boolean devMode = sharedPreferences.getBoolean(getString(R.string.pref_dev_key), false);
            ((MathWidgetInspector) mathWidget).setDebugMode(devMode, devMode);
            // After developer mode is toggled, the notebook view is invalidated so that it redraws
            // with the new debug flags.
            findViewById(R.id.notebookview).invalidate();
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity, so back
        // alone does not lead to onDestroy and the widget release.
        moveTaskToBack(true);
    }

    @Override
    public final void onBannersReady() {
        // When banners arrive, the news flag is set and the menu is rebuilt, which puts the news
        // item in the action bar.
        newsAvailable = true;
        invalidateOptionsMenu();
    }
}
