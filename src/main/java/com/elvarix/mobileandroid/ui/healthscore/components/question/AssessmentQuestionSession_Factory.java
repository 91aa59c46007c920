/*
 * Creates AssessmentQuestionSession objects that need no dependencies. One stateless factory
 * instance is shared through create(), while each get() or newInstance() call builds a new
 * session.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question;

import dagger.internal.Factory;

public final class AssessmentQuestionSession_Factory implements Factory<AssessmentQuestionSession> {
  @Override
  public AssessmentQuestionSession get() {
    return newInstance();
  }

  public static AssessmentQuestionSession_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssessmentQuestionSession newInstance() {
    return new AssessmentQuestionSession();
  }

  private static final class InstanceHolder {
    private static final AssessmentQuestionSession_Factory INSTANCE = new AssessmentQuestionSession_Factory();
  }
}
