// Stand-in for the maker's library: called members only.
package mm.vod.lib.utils.mvvm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
