/*
 * Dagger component that injects the learning-effect activity and its four fragments. Dependencies
 * are resolved from LearnEffectModule first, then from the provision methods of AppComponent.
 */
package com.ixvora.teacher.di.component;

import com.ixvora.teacher.di.module.LearnEffectModule;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.LearnEffectActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewStudentFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.assistantview.AssistantViewTestFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.learneffect.teacherview.TeacherViewFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped bindings live as long as one built instance of this component, so the fragments see the
 * activity's scoped objects only when they reuse that instance.
 */
@ActivityScope
@Component(modules = LearnEffectModule.class, dependencies = AppComponent.class)
public interface LearnEffectComponent {

    void inject(LearnEffectActivity activity);

    void inject(AssistantViewFragment assistantViewFragment);

    void inject(AssistantViewStudentFragment assistantViewStudentFragment);

    void inject(AssistantViewTestFragment assistantViewTestFragment);

    void inject(TeacherViewFragment teacherViewFragment);
}
