package com.quaranix.airx3proconfig.extensions

import android.app.Activity
import android.app.ActivityManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

private const val classTag = X3_TAG + "ActivityExtension"

/**
 * Extension function to get AppCompatActivity from the current fragment or null.
 */
val Fragment.appCompatActivity get():AppCompatActivity? = activity as? AppCompatActivity

/**
 * Extension function to get AppCompatActivity from the current dialog fragment or null.
 */
val DialogFragment.appCompatActivity get():AppCompatActivity? = activity as? AppCompatActivity

/** The property above in call form. */
fun Fragment.appCompatActivity(): AppCompatActivity? = activity as? AppCompatActivity

/**
* Function to get the Activity Context and display Fancy Toast on UI thread
*
* @param coroutineScope The coroutine scope in which the toast should be displayed.
* @param msg The message to display in the toast.
* @param fancyToastType The type of the toast (e.g. error, success, etc.).
* @param logMsg The message to log.
* @param displayLength The length of the toast (short or long).
*
* If the coroutine scope is canceled or the activity is no longer referenced, the toast is not displayed.
*/
fun Activity.showFancyToast(
	coroutineScope: CoroutineScope,
	msg: String,
	fancyToastType: Int = FancyToast.ERROR,
	logMsg: String = msg,
	displayLength: Int = Toast.LENGTH_SHORT
) {
	// Logged at once, even when the toast is later skipped.
	logv(classTag, logMsg)
	// The coroutine holds only a weak reference, so a pending toast never keeps the activity
	// alive. If the activity is collected before the coroutine runs, nothing is shown.
	val weakRef = WeakReference(this)
	coroutineScope.launch(Dispatchers.Main) {
		weakRef.get()?.let {
			FancyToast.makeText(it, msg, displayLength,  fancyToastType,false).show()
		}
	}
}

/**
* Function to display either "more" or "end of list" text view depending on the visible state of the last item in the list.
*
* @param moreSettingsLayout The view to set visibility to either VISIBLE or GONE depending on last item's visibility.
*/

fun RecyclerView.showOrHideMoreView(moreSettingsLayout: View){
	// Shown only while the list sits at its top and its last item is not fully visible, meaning
	// content extends below the screen.
	val endOflist =isAtTop() && !isBottomReached()
	moreSettingsLayout.visibility = if (endOflist) View.VISIBLE else View.GONE
}

/**
* Check if the bottom of the recycler view has been reached.
*
* @return True if the last visible item in the recycler view is the last item in the list, false otherwise.
*/
fun RecyclerView.isBottomReached(): Boolean {
   // The cast is unconditional, so any other layout manager throws. Example: with 10 items and
   // item 9 fully visible, this gives true. With no items, no position (-1) equals 0 - 1, so an
   // empty list counts as bottom reached.
   val lastVisItem = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
   return lastVisItem == (adapter?.itemCount ?: 0) - 1
}

/**
* Function to check whether the recyclerview is at top or not.
*
* @return Returns the boolean state when at top or not.
*/
fun RecyclerView.isAtTop(): Boolean {
  // Non-linear layout managers and a view with no children count as at top. Otherwise the first
  // child must sit at offset 0 and be adapter item 0.
  return when (val layoutManager = layoutManager) {
      is LinearLayoutManager -> {
          (childCount == 0) ||
                  ((getChildAt(0).top == 0) && (layoutManager.findFirstVisibleItemPosition() == 0))
      }
      else -> true
  }
}

/**
* Recursively attach touch listeners to all non-EditText views to dismiss the keyboard when the screen is touched.
*
* @param rootView The root view to start from
*/
fun Activity.dismissKeyboardOnScreenTouch(rootView: View) {
  // Set up touch listener for non-text box views to hide keyboard.
  if (rootView !is EditText) {
     // Replaces any touch listener already set on the view. Returning false leaves the touch
     // unconsumed, so clicks and scrolling still work.
     rootView.setOnTouchListener(object : View.OnTouchListener {
          override fun onTouch(v: View, event: MotionEvent): Boolean {
              hideSoftKeyboard()
              return false
          }
      })
  }

  //If a layout container, iterate over children and seed recursion.
  if (rootView is ViewGroup) {
      // Covers only the children present now; views added later get no listener.
      for (i in 0 until rootView.childCount) {
          val innerView = rootView.getChildAt(i)
          dismissKeyboardOnScreenTouch(innerView)
      }
  }
}

/**
* Function to hide the soft keyboard.
*/
fun Activity.hideSoftKeyboard() {
  val inputMethodManager =getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

/**
* Retrieves the [ActivityManager] system service for the activity.
*/
val Activity.activityManager: ActivityManager
   get() = getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager

/**
* Replace old fragment view with new fragment view
*
* @param fragContainerId fragment container id
* @param newFragment new fragment to display on screen
* @param oldFragment old fragment to remove or hide, can be null
* @param bundle bundle to pass to new fragment
* @param hideCurrentFrag optional flag, if true, fragment will be hidden from view instead of removed
* @param addToBackStack add previous fragment to backstack, for fragment "back" behavior
*/
fun AppCompatActivity.swapFragment(fragContainerId: Int, newFragment: Fragment?, oldFragment: Fragment? = null,
                                bundle: Bundle? = null, hideCurrentFrag: Boolean = false, addToBackStack: Boolean = false) {
      // A null or already visible fragment makes this a no-op apart from the error log.
      if(newFragment != null && !newFragment.isVisible) {
          logv("swapFragment( ${newFragment.javaClass.simpleName} )")

          // Existing arguments are kept and merged, with keys in bundle overwriting equal keys.
          if(newFragment.arguments == null && bundle != null) {
              newFragment.arguments = bundle
              logv("current bundle is null, so setting new bundle passed in")
          } else if (bundle != null) {
              newFragment.arguments?.putAll(bundle)
              logv("current fragment bundle was not null, so add new bundle to it")
          }

          val fm = supportFragmentManager
          // Flushes earlier commits so that isAdded and isHidden below reflect them.
          fm.executePendingTransactions()

          val fragmentTransaction = fm.beginTransaction()
          when {
              newFragment.isAdded -> {
                  logv("Fragment is already added")

                  when {
                      newFragment.isHidden -> {
                          logv("Fragment is hidden, so show it")

                          fragmentTransaction.show(newFragment)
                          // show and hide do not move a fragment through its lifecycle, so resume
                          // and pause are called by hand. These calls run right away, before the
                          // commit runs.
                          newFragment.onResume()

                          if (oldFragment != null) {
                              if(hideCurrentFrag) {
                                  logv("hideCurrentFlag = true, hiding current fragment $oldFragment")
                                  fragmentTransaction.hide(oldFragment)
                                  oldFragment.onPause()
                              } else {
                                  logv("hideCurrentFlag = false, removing current fragment $oldFragment")
                                  fragmentTransaction.remove(oldFragment)
                              }
                          }
                      }
                      else -> logv("Fragment is already visible")
                  }
              }
              else -> if (oldFragment == null) {
                  // Back stack and animations apply only to this replace path. The add, show and
                  // hide swaps are never added to the back stack.
                  if (addToBackStack) {
                      fragmentTransaction.setCustomAnimations(
                          R.anim.in_from_right_to_left,
                          R.anim.out_to_left,
                          R.anim.in_from_left_to_right,
                          R.anim.out_to_right
                      )
                      fragmentTransaction.addToBackStack(null)
                  }
                  logv("oldFragment = null, so Replacing active contents of container " +
                          "with Fragment ${newFragment.javaClass.simpleName}")
                  // replace removes every fragment currently in the container, not only
                  // oldFragment.
                  fragmentTransaction.replace(fragContainerId, newFragment)
              } else {
                  logv("Fragment is not added, and there is existing fragment to " +
                          "remove, so adding to the screen ${newFragment.javaClass.simpleName}")
                  fragmentTransaction.add(fragContainerId, newFragment)

                  if(hideCurrentFrag) {
                      logv("hideCurrentFlag = true, hiding current fragment $oldFragment")
                      fragmentTransaction.hide(oldFragment)
                      oldFragment.onPause()
                  } else {
                      logv("hideCurrentFlag = false, removing current fragment $oldFragment")
                      fragmentTransaction.remove(oldFragment)
                  }
              }
          }


          logv("committing swap fragment transaction")
          // commit runs asynchronously and throws if the activity state is already saved.
          fragmentTransaction.commit()
      } else {
          loge("swapFragment called on already visible fragment")
      }
}

/**
* Remove Fragment using fragment Container ID
*
* @param fragContainerId fragment container id
*/
fun AppCompatActivity.removeFragment(fragContainerId: Int) {
  val fm = supportFragmentManager

  val existingFragment = fm.findFragmentById(fragContainerId)
  existingFragment?.run {
      // Does nothing when the container holds no fragment.
      fm.executePendingTransactions()

      val fragmentTransaction = fm.beginTransaction()
      fragmentTransaction.remove(this)
      fragmentTransaction.commit()
  }
}

/**
* Returns the language string corresponding to the provided key from the application's language model.
*
* @param key The key used to retrieve the corresponding language string.
* @return The corresponding language string, or an empty string if not found.
*/
fun Activity.getStringForKey(key : String) : String{
  // Missing keys and null values give "". A non-String value makes the cast throw.
  return BaseFlavorApplication.application.languageModel.get(key) as String? ?: ""
}

/**
* Returns the language string corresponding to the provided key from the application's language model.
*
* @param key The key used to retrieve the corresponding language string.
* @return The corresponding language string, or an empty string if not found.
*/
fun Fragment.getStringForKey(key : String) : String{
  // Reads only the application-wide model, so it needs no attached host.
  return BaseFlavorApplication.application.languageModel.get(key) as String? ?: ""
}

/** The same as [Activity.dismissKeyboardOnScreenTouch], for callers that pass the activity first. */
@JvmName("dismissKeyboardOnScreenTouchIn")
fun dismissKeyboardOnScreenTouch(activity: Activity, rootView: View) =
    activity.dismissKeyboardOnScreenTouch(rootView)
