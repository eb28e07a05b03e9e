/*
 * Annotation that turns on MyBatis support for the type it marks. It scans this module's package
 * and registers one bean factory for each of three metadata annotations. It also registers a
 * property keyed by its own fully qualified name. Runtime retention keeps these meta-annotations
 * readable by reflection.
 */
package team.idealstate.sugar.next.boot.mybatis.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.annotations.Mapper;

import team.idealstate.sugar.next.boot.mybatis.factory.MapperBeanFactory;
import team.idealstate.sugar.next.boot.mybatis.factory.RepositoryBeanFactory;
import team.idealstate.sugar.next.boot.mybatis.factory.TransactionComponentBeanFactory;
import team.idealstate.sugar.next.context.annotation.component.Component;
import team.idealstate.sugar.next.context.annotation.component.Repository;
import team.idealstate.sugar.next.context.annotation.feature.RegisterFactories;
import team.idealstate.sugar.next.context.annotation.feature.RegisterFactory;
import team.idealstate.sugar.next.context.annotation.feature.RegisterProperty;
import team.idealstate.sugar.next.context.annotation.feature.Scan;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Scan("team.idealstate.sugar.next.boot.mybatis")
@RegisterFactories({
    // Component types go to the transaction factory, while Repository and Mapper types each go to
    // a subclass of AbstractMapperBeanFactory bound to that annotation.
    @RegisterFactory(metadata = Component.class, beanFactory = TransactionComponentBeanFactory.class),
    @RegisterFactory(metadata = Repository.class, beanFactory = RepositoryBeanFactory.class),
    @RegisterFactory(metadata = Mapper.class, beanFactory = MapperBeanFactory.class)
})
@RegisterProperty(key = "team.idealstate.sugar.next.boot.mybatis.annotation.EnableMyBatis")
public @interface EnableMyBatis {}
