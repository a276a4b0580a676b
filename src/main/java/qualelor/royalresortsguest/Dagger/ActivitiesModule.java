/*
 * Module that provides MainActivity. Because the provider is @Singleton, a component installing
 * this module returns one instance, made by a plain constructor call.
 */
package qualelor.royalresortsguest.Dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import qualelor.royalresortsguest.Activities.MainActivity;

@dagger.Module
public class ActivitiesModule {

    Context context;

    private ActivitiesModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    MainActivity provideMainActivity() {
        return new MainActivity();
    }

}
