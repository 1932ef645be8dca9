/*
 * Hosts the app's screens in one container frame and swaps them on bottom-navigation taps and on
 * callbacks from the case fragments. It also runs an elapsed-time stopwatch with an alarm for the
 * case details screen. Screens are swapped with replaceFragment under one of four tags, and
 * currentTag records which tab owns the screen. onBackPressed reads that tag to step up a fixed
 * case hierarchy instead of simply popping the stack. Unless the Prefs flag KEY_DB_COPPIED is set,
 * onCreate asks for storage write permission, then calls initDBFromAsset, or finishes the activity
 * if the permission is refused. The stopwatch ticks on a java.util.Timer thread and posts display
 * updates to the main thread through handlerTimer. It holds a partial wake lock while it runs.
 */
package com.uk.co.entremed.csabuddy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.greysonparrelli.permiso.Permiso;
import com.uk.co.entremed.csabuddy.db.DatabaseHandler;
import com.uk.co.entremed.csabuddy.fragment.AboutFragment;
import com.uk.co.entremed.csabuddy.fragment.CaseCategoryFragment;
import com.uk.co.entremed.csabuddy.fragment.CaseDetailsFragment;
import com.uk.co.entremed.csabuddy.fragment.CaseListingFragment;
import com.uk.co.entremed.csabuddy.fragment.DoctorSheetFragment;
import com.uk.co.entremed.csabuddy.fragment.ExaminerFragment;
import com.uk.co.entremed.csabuddy.fragment.HelpFragment;
import com.uk.co.entremed.csabuddy.fragment.HomeFragment;
import com.uk.co.entremed.csabuddy.fragment.KeyPointsFragment;
import com.uk.co.entremed.csabuddy.fragment.PatientFragment;
import com.uk.co.entremed.csabuddy.fragment.RedFlagFragment;
import com.uk.co.entremed.csabuddy.fragment.ResultFragment;
import com.uk.co.entremed.csabuddy.fragment.SettingsFragment;
import com.uk.co.entremed.csabuddy.fragment.TextFragment;
import com.uk.co.entremed.csabuddy.models.ResultModel;
import com.uk.co.entremed.csabuddy.utils.Constants;
import com.uk.co.entremed.csabuddy.utils.Prefs;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Main Activity with
 * FragmentContainer for Fragment Replace and Call Fragments and other sub fragment replaces
 * BottomNavBar used to navigate Bottom bar
 * TimerAlarm Logic Used Here in MainActivity
 */
public class MainActivity extends BaseActivity implements HomeFragment.CallbackListener,
        AboutFragment.CallbackListener, SettingsFragment.CallbackListener, CaseListingFragment.CallbackListener, CaseCategoryFragment.CallbackListener,
        CaseDetailsFragment.CallbackListener, RedFlagFragment.CallbackListener {
    // region Initialize All Variable Used Here Which Required On MainActivity
    public static final String TAG_HOME = "home_fragment";
    public static final String TAG_ABOUT = "home_about";
    public static final String TAG_HELP = "home_help";
    public static final String TAG_SETTINGS = "home_settings";
    /**
     * Tag of the tab that owns the shown screen. All case screens share TAG_HOME, so back
     * navigation looks up the shown case screen by TAG_HOME.
     */
    private String currentTag = "";
    /**
     * Armed by the first back press that reaches the exit check. A delayed runnable clears it
     * after Constants.TM_BACK_PRESS_TWICE_INTERVAL.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * from the timer thread run on the UI thread.
     */
    private Handler handlerTimer = new Handler();
    private Timer timerCountDown;
    private TimerTask timerTaskCountDown;
    /**
     * Elapsed milliseconds. The timer thread increments it and the main thread zeroes it on reset,
     * so it is volatile. It counts up, not down.
     */
    private volatile long millisTimer;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * In this declaration only currTimerText gets the initializer, so timerText starts null.
     * timerText is the mm:ss limit each tick compares against and is never assigned in this class.
     * currTimerText holds the last elapsed time shown.
     */
    public static String timerText, currTimerText = "00:00";
    private MediaPlayer mp;
    /**
     * Makes the alarm sound only once per run. Only a reset clears it; a pause does not.
     */
    private boolean isAlarmPlayed;
    /**
     * Case id from the last onClickCase. Back navigation uses it to rebuild CaseCategoryFragment.
     */
    private int currentCaseIndex;
    // endregion

    // region OnCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initToolbar();
        initialize();
        // The callback checks the permission state directly instead of reading resultSet. Refusing
        // storage write ends the activity.
        if (!Prefs.getBoolean(activity, Prefs.KEY_DB_COPPIED)) {
            Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
                @Override
                public void onPermissionResult(Permiso.ResultSet resultSet) {
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        initDBFromAsset();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                    // Goes straight on to the system prompt without showing a rationale.
                    callback.onRationaleProvided();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }
    // endregion

    // region Initialize Fragment,Power Manager
    @Override
    public void initialize() {
        // The first screen also gets a back-stack entry under TAG_HOME.
        replaceFragment(R.id.container_frame, HomeFragment.newInstance(), true, TAG_HOME);
        currentTag = TAG_HOME;
        // Kept for startCountDown, which needs it to create the wake lock.
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
    }

    private void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        BaseFragment homeFrag = null;
                        // Tapping Home while already on the home tab empties the stack and shows a
                        // fresh HomeFragment. Coming from another tab, it reuses whatever fragment
                        // is still found under TAG_HOME and falls back to a new HomeFragment only
                        // if none is found.
                        if (currentTag.equals(TAG_HOME)) {
                            clearBackStack();
                        } else {
                            homeFrag = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
                        }
                        if (homeFrag == null) {
                            homeFrag = HomeFragment.newInstance();
                        }
                        replaceFragment(R.id.container_frame, homeFrag, true, TAG_HOME);
                        currentTag = TAG_HOME;
                        return true;
                    case R.id.navigation_about:
                        // The About, Settings and Help items follow the same pattern: reuse the
                        // fragment found under the tab's tag, or create it, then mark that tab as
                        // current.
                        BaseFragment aboutFrag = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_ABOUT);
                        if (aboutFrag == null) {
                            aboutFrag = AboutFragment.newInstance();
                        }
                        replaceFragment(R.id.container_frame, aboutFrag, true, TAG_ABOUT);
                        currentTag = TAG_ABOUT;
                        return true;
                    case R.id.navigation_settings:
                        BaseFragment settingsFrag = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_SETTINGS);
                        if (settingsFrag == null) {
                            settingsFrag = SettingsFragment.newInstance();
                        }
                        replaceFragment(R.id.container_frame, settingsFrag, true, TAG_SETTINGS);
                        currentTag = TAG_SETTINGS;
                        return true;
                    case R.id.navigation_help:
                        BaseFragment helpFrag = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_HELP);
                        if (helpFrag == null) {
                            helpFrag = HelpFragment.newInstance();
                        }
                        replaceFragment(R.id.container_frame, helpFrag, true, TAG_HELP);
                        currentTag = TAG_HELP;
                        return true;
                }
                // Returning false tells the view that the item is not selected, for ids not
                // handled above.
                return false;
            }
        });
    }
    // endregion

    // region Status bar back button pressed
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow runs the same back logic as the system back key.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    // endregion

    @Override
    public void onBackPressed() {
        // region Press back stop timer if it was started
        if (CaseDetailsFragment.isRunning) {
            // When CaseDetailsFragment.isRunning is set, any back press fully resets the
            // stopwatch, elapsed time included.
            stopCountDownTimer(false);
        }
        // endregion

        // region Navigation Pressed Handled here
        try {
            // Each case screen maps to a fixed parent. Details, doctor sheet, patient or examiner
            // go to the category list for currentCaseIndex; category goes to the case list; case
            // list, key points, result or red flags go to a new HomeFragment. The stack is cleared
            // first. For example, back from ResultFragment shows Home. HomeFragment itself matches
            // no branch and falls through to the exit check.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (currentTag.equals(TAG_HOME)) {
                    BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
                    if (currentFragment != null) {
                        if (currentFragment instanceof CaseDetailsFragment || currentFragment instanceof DoctorSheetFragment || currentFragment instanceof PatientFragment || currentFragment instanceof ExaminerFragment) {
                            clearBackStack();
                            replaceFragment(R.id.container_frame, CaseCategoryFragment.newInstance(currentCaseIndex), true, TAG_HOME);
                            currentTag = TAG_HOME;
                            return;
                        } else if (currentFragment instanceof CaseCategoryFragment) {
                            clearBackStack();
                            replaceFragment(R.id.container_frame, CaseListingFragment.newInstance(), true, TAG_HOME);
                            currentTag = TAG_HOME;
                            return;
                        } else if (currentFragment instanceof CaseListingFragment || currentFragment instanceof KeyPointsFragment || currentFragment instanceof ResultFragment || currentFragment instanceof RedFlagFragment) {
                            clearBackStack();
                            replaceFragment(R.id.container_frame, HomeFragment.newInstance(), true, TAG_HOME);
                            currentTag = TAG_HOME;
                            return;
                        }
                    }
                } else if (currentTag.equals(TAG_ABOUT)) {
                    BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(TAG_ABOUT);
                    // On the About tab, only a text page pops normally, back to the about list.
                    // Other About screens, and all Settings and Help screens, fall through to the
                    // exit check.
                    if (currentFragment != null && currentFragment instanceof TextFragment) {
                        super.onBackPressed();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // endregion

        // region Press back twice exit from the app
        if (doubleBackToExitPressedOnce) {
            // A second back press within the interval ends the activity and then the process.
            finish();
            System.exit(0);
            return;
        }

        // The first press arms the flag, shows a short toast, and posts a runnable that disarms
        // the flag after the interval.
        doubleBackToExitPressedOnce = true;
        showToast(activity.getResources().getString(R.string.press_back_again), Toast.LENGTH_SHORT);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, Constants.TM_BACK_PRESS_TWICE_INTERVAL);
        // endregion
    }

    // region Stop CountDown Timer
    private void stopCountDownTimer(boolean isPause) {
        // wakeLock is null if the stopwatch never started, and release throws if the lock is not
        // held. Either failure is caught and printed, so reset and onDestroy can call this before
        // any start or after a pause.
        try {
            wakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The task and the Timer are both cancelled. A cancelled Timer cannot be scheduled again,
        // so startCountDown builds new ones every time.
        if (timerCountDown != null) {
            timerTaskCountDown.cancel();
            timerCountDown.cancel();
        }
        // Pause keeps the elapsed time and alarm state so a restart continues the count; reset
        // zeroes them and the display text, and drops ticks already posted but not yet shown so
        // none rewrites it.
        if (!isPause) {
            handlerTimer.removeCallbacksAndMessages(null);
            millisTimer = 0;
            currTimerText = "00:00";
            isAlarmPlayed = false;
        }
    }
    // endregion

    // region START COUNT DOWN TIMER
    private void startCountDown() {
        // Each start takes a new partial wake lock so the CPU keeps counting while the screen is
        // off. stopCountDownTimer releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "MyWakelockTag");
        wakeLock.acquire();
        timerCountDown = new Timer();
        timerTaskCountDown = new TimerTask() {
            @Override
            public void run() {
                // Minutes and seconds come from the value before this tick's increment, so the
                // first tick shows 00:00. For example, millisTimer 75000 gives min 1 and sec 15,
                // shown as 01:15.
                final long min = TimeUnit.MILLISECONDS.toMinutes(millisTimer);
                final long sec = TimeUnit.MILLISECONDS.toSeconds(millisTimer
                        - (min * 60 * 1000));
                // One second is added per tick, matching the 1000 ms schedule period below.
                millisTimer = millisTimer + 1000;
                // Timer runs its tasks on its own background thread, so the display work is posted
                // to the main thread.
                if (handlerTimer != null)
                    handlerTimer.post(new Runnable() {
                        @Override
                        public void run() {
                            // %1$02d pads each part to two digits, so 5 minutes 3 seconds becomes
                            // 05:03. Minutes above 99 make the string wider.
                            currTimerText = String.format("%1$02d", Math.abs(min))
                                    + ":"
                                    + String.format("%1$02d", Math.abs(sec));
                            Log.e("timer", currTimerText);
                            // A string comparison orders mm:ss values correctly only when both are
                            // zero-padded in the same form, and timerText must be non-null. Equal
                            // strings count as reached, so with a limit of 05:00 the tick that
                            // shows 05:00 already passes true to showTimer.
                            if (currTimerText.compareTo(timerText) >= 0) {
                                CaseDetailsFragment.showTimer(min, sec, true, currTimerText);
                                // Later ticks past the limit keep passing true but do not play the
                                // alarm again.
                                if (!isAlarmPlayed) {
                                    onPlayAlarm();
                                }
                            } else {
                                CaseDetailsFragment.showTimer(min, sec, false, currTimerText);
                            }
                        }
                    });
            }
        };
        // A fresh start, with 0 or 1000 ms elapsed, ticks at once. A resumed count waits 500 ms
        // before its first tick.
        if (millisTimer <= 1000) {
            timerCountDown.schedule(timerTaskCountDown, 0, 1000);
        } else {
            timerCountDown.schedule(timerTaskCountDown, 500, 1000);
        }
    }
    // endregion

    // region DB Setup from AsstesFolder
    private void initDBFromAsset() {
        // A failure in openDataBase is only printed, and the activity keeps running.
        DatabaseHandler myDbHelper = new DatabaseHandler(activity);
        try {
            myDbHelper.openDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region Callback Methods From Home Fragment
    @Override
    public void onClickSelectCases() {
        // Case screens are all pushed under TAG_HOME so that onBackPressed can find them.
        replaceFragment(R.id.container_frame, CaseListingFragment.newInstance(), true, TAG_HOME);
        currentTag = TAG_HOME;
    }

    @Override
    public void onClickSelectRedFlags() {
        replaceFragment(R.id.container_frame, RedFlagFragment.newInstance(), true, TAG_HOME);
        currentTag = TAG_HOME;
    }
    // endregion

    // region Callback Methods From CaseListing Fragment
    @Override
    public void onClickCase(int caseId) {
        // Stored so that back from a details, sheet, patient or examiner screen returns to this
        // case's categories.
        currentCaseIndex = caseId;
        replaceFragment(R.id.container_frame, CaseCategoryFragment.newInstance(caseId), true, TAG_HOME);
        currentTag = TAG_HOME;
    }
    // endregion

    // region Play Alarm When Time Out
    private void onPlayAlarm() {
        // Set before playback so that later ticks do not start a second player. Each alarm creates
        // its own MediaPlayer, which its completion listener releases.
        isAlarmPlayed = true;
        mp = MediaPlayer.create(getApplicationContext(), R.raw.bell);
        mp.setLooping(false);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mp.start();
    }
    // endregion

    // region OnDestroy The Instance Of Media Player and Timer Stop if started
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the last alarm player and resets the stopwatch, so the timer task is
            // cancelled and queued ticks are dropped when the activity ends.
            if (mp != null) {
                mp.release();
            }
            stopCountDownTimer(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region Callback Methods From CaseCategoryFragment
    @Override
    public void onClickCaseCategory(String category, int caseCount) {
        // caseCount and category are passed to the details screen as given.
        replaceFragment(R.id.container_frame, CaseDetailsFragment.newInstance(caseCount, category), true, TAG_HOME);
        currentTag = TAG_HOME;
    }
    // endregion

    // region Callback Methods From CaseDetails Fragment
    @Override
    public void onClickKeyPoints(int caseId, String type, ResultModel result) {
        // Doctor and Patient both open KeyPointsFragment for the case, and Examiner opens
        // ResultFragment with the result. Any other type changes no screen but still sets
        // currentTag.
        if (type.equalsIgnoreCase("Doctor")) {
            replaceFragment(R.id.container_frame, KeyPointsFragment.newInstance(caseId), true, TAG_HOME);
        } else if (type.equalsIgnoreCase("Patient")) {
            replaceFragment(R.id.container_frame, KeyPointsFragment.newInstance(caseId), true, TAG_HOME);
        } else if (type.equalsIgnoreCase("Examiner")) {
            replaceFragment(R.id.container_frame, ResultFragment.newInstance(caseId, result), true, TAG_HOME);
        }
        currentTag = TAG_HOME;
    }

    // 0 = start, 1 = pause, 2 = reset
    @Override
    public void onClickTimer(int type) {
        // Pause keeps the elapsed time, so a later start carries on from it; reset zeroes it. Any
        // other value does nothing.
        switch (type) {
            case 0:
                startCountDown();
                break;
            case 1:
                stopCountDownTimer(true);
                break;
            case 2:
                stopCountDownTimer(false);
                break;
        }
    }
    // endregion

    // region Callback Methods From AboutFragment
    @Override
    public void onClickAboutItem(String text, String title) {
        // Text pages open under TAG_ABOUT, and onBackPressed pops them normally.
        replaceFragment(R.id.container_frame, TextFragment.newInstance(text, title), true, TAG_ABOUT);
        currentTag = TAG_ABOUT;
    }
    // endregion
}
